/*
 * Drives the login form through LoginViewModel, which keeps a separate phone and code value for
 * each role and a loginType LiveData switched here. Typing writes into the current role's pair.
 * Submit first runs that role's check and toasts its message when one is returned, and submits
 * only when none is. A value on the view model's nav LiveData means login succeeded: MainActivity
 * opens without an update and this activity finishes.
 */
package com.mellevex.call.page.login

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import com.mellevex.call.databinding.FragmentLoginBinding
import com.mellevex.call.page.MainActivity
import com.mellevex.call.utils.spPut
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.net.NetConfig
import com.peldevia.update.KeepTaskUnique
import com.peldevia.utils.ext.toast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Login for both roles: the saved "KEY_LOGIN_TYPE" picks the visitor or the reception form.
 */
class LoginFragment : BaseVMFragment<FragmentLoginBinding, LoginViewModel>() {

    /**
     * The view model gets the fragment arguments, or an empty Bundle when there are none, so it
     * never receives null.
     */
    override val mViewModel: LoginViewModel by viewModel { parametersOf(arguments ?: Bundle()) }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // Reaching the login screen ends a pending "need login" reaction, so a later 403 is handled again.
        KeepTaskUnique.getInstance().completeTask(NetConfig.ERROR_CODE.NEED_LOGIN)
        // Set before the variables so LiveData read by the layout's expressions updates the views
        // with this fragment's lifecycle.
        mViewBinding.lifecycleOwner = this
        mViewBinding.component = this
        mViewBinding.viewModel = mViewModel
        // The phone and code fields show the current role's values one way; what is typed goes back here.
        mViewBinding.edPhone.doAfterTextChanged {
            val visitor = mViewModel.loginType.value == "visitor"
            (if (visitor) mViewModel.phoneVisitor else mViewModel.phoneReception).value = it.toString()
        }
        mViewBinding.edSmsCode.doAfterTextChanged {
            val visitor = mViewModel.loginType.value == "visitor"
            (if (visitor) mViewModel.smsCodeVisitor else mViewModel.smsCodeReception).value = it.toString()
        }
        mViewModel.nav.observe(this, Observer {
            MainActivity.start(requireActivity(), null)
            requireActivity().finish()
        })
    }

    fun onClickSendSms() {
        mViewModel.onClickSendSms()
    }

    fun onClickSubmit() {
        val visitor = mViewModel.loginType.value == "visitor"
        // Both roles are checked the same way: a non-null result is an error text, and null allows
        // the submit.
        val check = if (visitor) mViewModel.checkVisitor() else mViewModel.checkReception()
        when {
            check != null -> toast(check)
            visitor -> mViewModel.submitVisitor()
            else -> mViewModel.submitReception()
        }
    }

    fun onClickSwitchIdentity() {
        val type = if (mViewModel.loginType.value == "visitor") "reception" else "visitor"
        // The preference is written before the LiveData changes. MainActivity later reads this
        // same key to choose the visitor or reception home.
        requireContext().spPut("KEY_LOGIN_TYPE", type)
        mViewModel.loginType.value = type
    }
}
