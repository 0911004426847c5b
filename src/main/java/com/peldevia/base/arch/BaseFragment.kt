/*
 * Base fragment that inflates a ViewBinding for the subclass, optionally wraps its root in a
 * layout holding a QMUITopBar, and ties a main-thread coroutine scope and page statistics to the
 * lifecycle. onCreateView hands off to initView, which binds, wraps and wires the back button, and
 * onViewCreated then forwards to the abstract onFragmentCreated. onResume and onPause report page
 * start and end under getStatName, and onDestroy cancels the job behind the coroutines started in
 * this scope.
 */
package com.peldevia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.baidu.mobstat.StatService
import com.qmuiteam.qmui.widget.QMUITopBar
import com.peldevia.base.R
import com.peldevia.base.util.IntentUtils
import com.peldevia.base.util.invokeInflate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import timber.log.Timber

import kotlin.coroutines.CoroutineContext

@Suppress("unused")
abstract class BaseFragment<VB : ViewBinding> : Fragment(), CoroutineScope {
    /**
     * 用于ViewBinding的绑定
     */
    lateinit var mViewBinding: VB

    /**
     * Parent job of coroutineContext, so cancelling it in onDestroy also cancels the coroutines
     * launched through this fragment as a CoroutineScope.
     */
    val mJob: Job by lazy { Job() }
    // mJob + Dispatchers.Main
    override val coroutineContext: CoroutineContext by lazy { mJob + Dispatchers.Main }

    private var DEBUG_LIFECYCLE: Boolean = false

    protected var TAG: String = "frag-lifecycle: ${this::class.java.simpleName}"

    /**
     * surroundToolbarLayout sets this to the bar already in the binding's root or to the one in
     * the wrapper layout. It stays null when isSupportToolbar is false or there is no container.
     */
    protected var mToolBar: QMUITopBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (DEBUG_LIFECYCLE) {
            Timber.d("$TAG onCreateView() called with: inflater = [$inflater], container = [$container], savedInstanceState = [$savedInstanceState]")
        }

        return initView(inflater, container)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 初始化VB
     */
    open fun initView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // This runs on every onCreateView, so a recreated view gets a fresh binding. It must be
        // assigned before anything reads mViewBinding.
        mViewBinding = onCreateViewBinding(inflater, container)
        var contentView: View? = mViewBinding.root

        // A null container skips wrapping, so the bare binding root is returned and mToolBar is
        // not set here.
        if (isSupportToolbar() && container != null) {
            contentView = surroundToolbarLayout(mViewBinding.root, container)
            if (mToolBar != null && isNeedBackIcon()) {
                setBackButtonClickListener()
            }
        }

        return contentView
    }

    //子类可复写
    open fun setBackButtonClickListener() {
        mToolBar!!.addLeftBackImageButton().setOnClickListener { onToolbarBackPress() }
    }

    //子类可复写
    protected open fun onToolbarBackPress() {
        // A true result from onKeyBack means the subclass handled the press itself; only false
        // leads to IntentUtils.fail.
        if (!onKeyBack(true)) {
            IntentUtils.fail(this)
        }
    }

    //fromBar:是否由标题栏的返回按钮触发
    //return：为false时调用IntentUtils.fail(),否则由开发者自行设定行为
    open fun onKeyBack(fromBar: Boolean): Boolean {
        return false
    }

    //是否需要返回图标
    protected open fun isNeedBackIcon(): Boolean {
        return true
    }

    //contentView中没有QMUITopBar时，用带QMUITopBar的根布局包裹contentView
    fun surroundToolbarLayout(contentView: View, container: View): View? {
        // The id lookup and the type check together decide the case: a view with id appToolbar
        // that is not a QMUITopBar counts as absent, and the content is wrapped anyway.
        val qmuiTopBar = contentView.findViewById<View?>(R.id.appToolbar)
        if (qmuiTopBar != null && qmuiTopBar is QMUITopBar) {
            //本身已包含QMUITopBar，无需重复加载
            mToolBar = qmuiTopBar
            return contentView
        } else {
            // The wrapper is inflated against the container for its layout params but is not
            // attached, because the fragment manager attaches the returned view. The content then
            // fills the appContent frame.
            val linearLayout = LayoutInflater.from(context)
                    .inflate(R.layout.base_root_with_qmuitopbar_layout, container as ViewGroup, false) as LinearLayout
            mToolBar = linearLayout.findViewById(R.id.appToolbar)
            val frameLayout = linearLayout.findViewById<FrameLayout>(R.id.appContent)
            frameLayout!!.addView(contentView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return linearLayout
        }
    }

    //是否为页面添加QMUITopBar
    open fun isSupportToolbar(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    /**
     * 创建view Binding
     */
    @Suppress("UNCHECKED_CAST")
    fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        return invokeInflate(this, inflater, container)
    }

    //获取StatService递交的名字
    open fun getStatName(): String? {
        return null
    }

    override fun onResume() {
        super.onResume()
        if (DEBUG_LIFECYCLE) {
            Timber.d("$TAG onResume() called")
        }
        val name = getStatName()
        if (name != null) {
            // Paired with onPageEnd in onPause under the same name. A null name skips both calls.
            StatService.onPageStart(context, name)
        }
    }

    override fun onPause() {
        val name = getStatName()
        if (name != null) {
            StatService.onPageEnd(context, name)
        }
        super.onPause()
        if (DEBUG_LIFECYCLE) {
            Timber.d("$TAG onPause() called")
        }

    }

    override fun onStop() {
        super.onStop()
        if (DEBUG_LIFECYCLE) {
            Timber.d("$TAG onStop() called")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (DEBUG_LIFECYCLE) {
            Timber.d("$TAG onDestroy() called")
        }
        mJob.cancel()
    }

}
