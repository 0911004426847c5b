/*
 * Screen where the user confirms their current phone number with a verification code before
 * changing it. The layout is bound to this fragment and to VerifyPhoneViewModel. Next compares the
 * typed code with the fetched one: on a match it opens ModifyPhoneFragment and leaves this screen,
 * otherwise it shows a toast.
 */
package com.mellevex.call.page.reception.modify.verifyphone

import android.os.Bundle
import android.view.View
import com.mellevex.call.databinding.FragmentVerifyPhoneBinding
import com.mellevex.call.page.reception.modify.newphone.ModifyPhoneFragment
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.util.IntentStarter
import com.peldevia.utils.ext.longToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VerifyPhoneFragment : BaseVMFragment<FragmentVerifyPhoneBinding, VerifyPhoneViewModel>() {

    companion object {

        fun start(objContext: Any) {
            IntentStarter.create(objContext).startFragment(VerifyPhoneFragment::class.java)
        }

    }


    /**
     * Koin builds the view model and passes this fragment's arguments to it as a construction
     * parameter.
     */
    override val mViewModel: VerifyPhoneViewModel by viewModel { parametersOf(arguments) }


    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views, and
        // component exposes onClickNext to click bindings.
        mViewBinding.lifecycleOwner = this
        mViewBinding.component = this
        mViewBinding.viewModel = mViewModel
        mToolBar?.setTitle("手机验证")
    }


    fun onClickNext(view: View) {

        // The outcome depends on checkVerifyCode, which compares the input with the last code the
        // server returned.
        if (mViewModel.checkVerifyCode()) {
            ModifyPhoneFragment.start(this)
            onToolbarBackPress()
        } else longToast("验证码有误，请检查")

    }
}
