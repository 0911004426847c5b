/*
 * Shows the update's memo text in a dialog that cannot be cancelled. The close icon is hidden for
 * forced updates. Both the close and submit clicks dismiss the dialog, then report to the
 * listener.
 */
package com.peldevia.update.model.update

import android.content.Context
import android.os.Bundle
import android.view.View
import com.peldevia.update.R
import com.peldevia.update.data.bean.UpdateBean
import com.peldevia.update.databinding.DialogUpdateBinding

class UpdateDialog(
    context: Context,
    val mUpdateBean: UpdateBean,
    val mDialogClickListener: DialogClickListener
) : BaseDialog<DialogUpdateBinding>(context), View.OnClickListener {


    interface DialogClickListener {

        fun onCancel()

        fun onConfirm()

    }

    /**
     * With cancel disabled, the close icon and the submit button are the only ways out.
     */
    override fun enableCancel(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // force is nullable, and only an explicit true hides the close icon. A null value behaves
        // like an optional update.
        if (mUpdateBean.force == true) {
            mViewBinding.ivClose.visibility = View.GONE
        }
        mViewBinding.tvContent.text = mUpdateBean.appVersion.memo

        mViewBinding.ivClose.setOnClickListener(this)
        mViewBinding.btSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View) {

        // In both branches the dialog is dismissed before the listener callback runs.
        when (v.id) {
            R.id.iv_close -> {
                dismiss()
                mDialogClickListener.onCancel()
            }
            R.id.bt_submit -> {
                dismiss()
                mDialogClickListener.onConfirm()
            }
        }
    }

}
