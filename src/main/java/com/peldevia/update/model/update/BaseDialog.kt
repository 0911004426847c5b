/*
 * Base for view-binding dialogs. onCreate first applies window settings from overridable hooks,
 * then inflates the subclass's binding and sets its root as content. Subclasses override the hooks
 * to change layout params, soft-input mode or cancelability; by default the dialog cannot be
 * cancelled.
 */
package com.peldevia.update.model.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.peldevia.base.util.invokeInflate
import com.peldevia.update.R

abstract class BaseDialog<VB : ViewBinding>(context: Context) :
    Dialog(context, R.style.Theme_Light_NoTitle_Dialog) {

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var mViewBinding: VB

    companion object {
        const val TAG = "BaseDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window attributes and cancel flags are set before super.onCreate and before the content
        // view.
        setUpDialog()
        super.onCreate(savedInstanceState)
        (invokeInflate(layoutInflater) as VB).apply {
            mViewBinding = this
            setContentView(mViewBinding.root)
        }
    }

    open fun setUpDialog() {
        window?.run {
            if (windowManager != null) {
                var lp = attributes
                lp = getLayoutParams(lp)
                attributes = lp
                // A mode of 0 or less leaves the window's current soft-input mode unchanged.
                getSoftInputMode().takeIf { it > 0 }?.run { setSoftInputMode(this) }
                if (!enableCancel()) {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    open fun getSoftInputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    open fun getLayoutParams(layoutParams: WindowManager.LayoutParams?): WindowManager.LayoutParams? =
        layoutParams

    open fun enableCancel(): Boolean = false
}
