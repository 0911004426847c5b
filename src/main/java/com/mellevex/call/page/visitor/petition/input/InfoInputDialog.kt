/*
 * Shows a cancelable, full-width dialog pinned to the bottom of the screen, with one text field
 * and a submit button, and returns the typed text through InfoInputCallback. onCreate sizes the
 * window and wires the button, and getLayoutParams overrides the base dialog's window parameters.
 */
package com.mellevex.call.page.visitor.petition.input

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.mellevex.call.databinding.DialogInputInfoBinding
import com.peldevia.update.model.update.BaseDialog

class InfoInputDialog(context: Context, val infoInputCallback: InfoInputCallback) :
    BaseDialog<DialogInputInfoBinding>(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (window != null) {
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // The text is read before dismissing, then passed to the callback, so the callback runs
        // after the dialog has closed.
        mViewBinding.btnSubmit.setOnClickListener {
            val info = mViewBinding.edInfo.text.toString()
            dismiss()
            infoInputCallback.onInputComplete(info)
        }
    }

    override fun setUpDialog() {
        super.setUpDialog()
    }

    /**
     * The incoming params are ignored and fresh ones are built: the width is the screen width in
     * pixels, the height wraps the content, and the gravity anchors the window to the bottom edge.
     */
    override fun getLayoutParams(layoutParams: WindowManager.LayoutParams?): WindowManager.LayoutParams {
        val lp = WindowManager.LayoutParams()
        lp.width = context.resources.displayMetrics.widthPixels
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.horizontalMargin = 0f
        lp.gravity = Gravity.BOTTOM
        return lp
    }

    /**
     * When the user cancels, the callback is never called, because only the submit click calls it.
     */
    override fun enableCancel(): Boolean = true

    interface InfoInputCallback {
        fun onInputComplete(info: String?)
    }
}
