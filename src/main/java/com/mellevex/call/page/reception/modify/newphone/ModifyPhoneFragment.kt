/*
 * Screen for changing the account's phone number. The layout is bound to this fragment and its
 * view model, and confirming checks the verification code before the view model sends the change.
 * On success it shows a toast, logs the user out and restarts login.
 */
package com.mellevex.call.page.reception.modify.newphone

import android.os.Bundle
import android.view.View

import com.mellevex.call.data.UserManager
import com.mellevex.call.databinding.FragmentModifyPhoneBinding
import com.mellevex.call.page.MainActivity
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.util.IntentStarter
import com.peldevia.utils.ext.longToast
import com.peldevia.utils.ext.toast

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ModifyPhoneFragment : BaseVMFragment<FragmentModifyPhoneBinding, ModifyPhoneViewModel>() {

    /**
     * The fragment's arguments are passed to the view model as its Koin parameter.
     */
    override val mViewModel: ModifyPhoneViewModel by viewModel { parametersOf(arguments) }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views.
        mViewBinding.lifecycleOwner = this
        // Exposes this fragment to the layout, so the layout can call onClickConfirm.
        mViewBinding.component = this
        mViewBinding.viewModel = mViewModel
        mToolBar?.setTitle("更换手机号")
    }
    fun onClickConfirm(view:View){
        if(mViewModel.checkVerifyCode()) {
            mViewModel.modifyPhone {
                // The application context, since the user may have left this screen by now.
                mViewModel.mContext.toast("手机号修改成功")
                // The session is cleared before login restarts, so the user must log in again
                // after the number changes.
                UserManager.loginOut(mViewModel.mContext)
                MainActivity.restartLogin(mViewModel.mContext)
            }
        }else{
            longToast("验证码有误，请检查")
        }
    }

    companion object {
        /**
         * Opens this fragment without passing any arguments.
         */
        fun start(objContext: Any) {
            IntentStarter.create(objContext)
                .startFragment(ModifyPhoneFragment::class.java)
        }
    }

}
