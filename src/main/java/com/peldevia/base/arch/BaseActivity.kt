/*
 * Base activity that inflates a ViewBinding of type VB and wraps it in a QMUITopBar layout unless
 * the binding already holds one. It then hands control to the subclass's onActivityCreated. It is
 * also a main-thread coroutine scope that is cancelled in onDestroy. Back presses go first to the
 * current BaseFragment through onKeyBack. finish() can skip the exit animation when the launching
 * intent asks for it.
 */
package com.peldevia.base.arch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.qmuiteam.qmui.widget.QMUITopBar
import com.peldevia.base.R
import com.peldevia.base.util.invokeInflate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import timber.log.Timber

abstract class BaseActivity<VB : ViewBinding>(

) : AppCompatActivity(), CoroutineScope by MainScope() {

    lateinit var mViewBinding: VB

    protected var TAG = "aty-lifecycle: ${this::class.java.simpleName}"
    private var DEBUG_LIFECYCLE = false

    protected var mToolBar: QMUITopBar? = null
    var isFinishWithoutAnim = false
        set(value) {
            if (field.not() && value) {
                field = value
            }
        }

    @SuppressLint("ClickableViewAccessibility")
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (DEBUG_LIFECYCLE) Timber.d("$TAG onCreate() called with: savedInstanceState = [$savedInstanceState]")
        isFinishWithoutAnim = intent.getBooleanExtra("finish_without_anim", false)
        // initView must come first because it assigns the lateinit mViewBinding that subclasses
        // use in onActivityCreated.
        initView()
        onActivityCreated(savedInstanceState)
    }

    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    open fun initView() {
        mViewBinding = onCreateViewBinding()
        val contentView = mViewBinding.root
        if (isSupportToolbar()) {
            val decor = surroundToolbarLayout(contentView, null)
            // mToolBar is assigned inside surroundToolbarLayout, so this check must follow that
            // call.
            if (mToolBar != null && isNeedBackIcon()) {
                setBackButtonClickListener()
            }
            setContentView(decor)
        } else {
            setContentView(contentView)
        }
    }

    open fun setBackButtonClickListener() {
        mToolBar!!.addLeftBackImageButton()
            .setOnClickListener { onToolbarBackPress() }
    }

    protected open fun onToolbarBackPress() {
        onBackPressed()
    }

    /**
     * 默认返回
     */
    protected open fun isNeedBackIcon(): Boolean {
        return true
    }

    fun surroundToolbarLayout(
        contentView: View,
        container: ViewGroup?,
    ): View? {
        val toolBar = contentView.findViewById<View>(R.id.appToolbar)
        val decor: View
        // A binding that already has an appToolbar QMUITopBar is used as is; otherwise a wrapper
        // layout is inflated, not attached to container, and the content fills its appContent
        // frame.
        if (toolBar == null || toolBar !is QMUITopBar) {
            decor = layoutInflater.inflate(
                R.layout.base_root_with_qmuitopbar_layout,
                container,
                false
            ) as LinearLayout
            val content = decor.findViewById<FrameLayout>(R.id.appContent)
            mToolBar = decor.findViewById(R.id.appToolbar)
            content!!.addView(contentView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        } else {
            decor = contentView
            mToolBar = toolBar
        }
        return decor
    }

    open fun isSupportToolbar(): Boolean {
        return true
    }

    override fun onBackPressed() {
        val fragment: Fragment? = getCurrFragment()
        if (fragment == null || fragment !is BaseFragment<*>) {
            super.onBackPressed()
            return
        }
        // A true result means the fragment handled the back press, so the activity does not go
        // back.
        if (fragment.onKeyBack(false)) {
            Timber.d("")
        } else {
            super.onBackPressed()
        }
    }

    protected open fun getCurrFragment(): Fragment? {
        return null
    }

    override fun finish() {
        super.finish()
        if (isFinishWithoutAnim) {
            // Calling this with (0, 0) right after super.finish() removes the exit transition.
            overridePendingTransition(0, 0)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        if (DEBUG_LIFECYCLE) Timber.d("$TAG onDestroy() called")
        // Cancels coroutines launched in this activity's MainScope.
        cancel()
    }

    override fun onStop() {
        super.onStop()
        if (DEBUG_LIFECYCLE) Timber.d("$TAG onStop() called")
    }

    override fun onResume() {
        super.onResume()
        if (DEBUG_LIFECYCLE) Timber.d("$TAG onResume() called")
    }

    /**
     * Builds the VB binding from this activity's layoutInflater through invokeInflate.
     */
    fun onCreateViewBinding() = invokeInflate<VB>(this, layoutInflater)

    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        Timber.d("overridePendingTransition: ")
        super.overridePendingTransition(enterAnim, exitAnim)
    }
}
