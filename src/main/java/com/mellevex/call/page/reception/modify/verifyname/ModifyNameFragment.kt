/*
 * Lets the user change their identity name from a screen opened with a request code. Confirm
 * rejects an empty name, then asks the view model to save it. On success it shows a toast, returns
 * RESULT_CODE to the host activity and closes it.
 */
package com.mellevex.call.page.reception.modify.verifyname

import android.os.Bundle
import android.view.View
import com.mellevex.call.databinding.FragmentModifyNameBinding
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.util.IntentStarter
import com.peldevia.utils.ext.toast
import org.koin.android.ext.android.inject

class ModifyNameFragment:BaseVMFragment<FragmentModifyNameBinding,ModifyNameViewModel>() {
    companion object {

        const val REQUEST_CODE: Int = 1000

        const val RESULT_CODE:Int=1001

        fun
        /**
         * Opens this fragment with REQUEST_CODE so the caller can match the RESULT_CODE sent back
         * after a successful save.
         */
        start(objContext: Any) {
            IntentStarter.create(objContext).withRequestCode(REQUEST_CODE)
                .startFragment(ModifyNameFragment::class.java)
        }

    }

    override val mViewModel:ModifyNameViewModel by inject()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // A lifecycle owner lets the layout follow lName, and component lets it call
        // onClickConfirm.
        mViewBinding.lifecycleOwner =this
        mViewBinding.component=this
        mViewBinding.viewModel=mViewModel
        mToolBar?.setTitle("修改姓名")
    }

    fun onClickConfirm(view: View){
        // Only an exact empty string is rejected, so a name of only spaces still goes through.
        if (mViewModel.checkName()){
            mViewModel.mContext.toast("请输入姓名")
            return
        }

        mViewModel.modifyName {
            this@ModifyNameFragment.toast("姓名修改成功")
            activity?.let {
                it.setResult(RESULT_CODE)
                it.finish()
            }
        }


    }

}
