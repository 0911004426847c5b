/*
 * Screen for adding or editing a receptionist. The companion start opens it with an optional
 * EmployeeInfo, and the ViewModel is built from the fragment's arguments. The binding exposes both
 * the ViewModel and the fragment, so layout clicks reach onClickShowRoleView and onClickConfirm. A
 * role picker writes the chosen option into role, and confirming submits through the ViewModel.
 * After submit, the screen either closes or, when you edit your own account, logs out and restarts
 * login.
 */
package com.mellevex.call.page.reception.manager.employee

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.mellevex.call.data.EmployeeInfo
import com.mellevex.call.data.UserManager
import com.mellevex.call.data.local.CommonOptionBean
import com.mellevex.call.databinding.FragmentEmployeeAddBinding
import com.mellevex.call.page.MainActivity
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.util.IntentStarter
import com.peldevia.utils.DeviceUtil
import com.peldevia.utils.ext.toast

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EmployeeAddFragment : BaseVMFragment<FragmentEmployeeAddBinding, EmployeeAddViewModel>() {

    companion object {

        /**
         * employeeInfo travels under the key "employeeinfo" and may be null.
         */
        fun start(objContext: Any, employeeInfo: EmployeeInfo? = null) {
            IntentStarter.create(objContext).withData("employeeinfo", employeeInfo).startFragment(
                EmployeeAddFragment::class.java
            )
        }

    }

    /**
     * Stays null until initView builds it, so the show call in onClickShowRoleView is skipped
     * before then.
     */
    var optionsPickerView: OptionsPickerView<CommonOptionBean>? = null

    /**
     * parametersOf(arguments) passes the fragment's argument bundle to the Koin definition that
     * builds EmployeeAddViewModel.
     */
    override val mViewModel: EmployeeAddViewModel by viewModel {parametersOf(arguments)}

    override fun isSupportToolbar() = true

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        initToolbar()
        initViewBinding()
        initView()
    }

    private fun initView() {

        val pickerView =
            OptionsPickerBuilder(context,
                object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                        // options1 is an index into options1ItemsRole, but role stores that item's
                        // pos field rather than the index itself.
                        mViewModel.role.value = mViewModel.options1ItemsRole.get(options1).pos
                    }
                }).build<CommonOptionBean>()
        // Only one level of options is set, so options2 and options3 are unused.
        pickerView.setPicker(mViewModel.options1ItemsRole)

        optionsPickerView = pickerView
    }

    private fun initToolbar() {

        mToolBar?.setTitle("添加接待员")
        // The title switches to the edit title when isEdit emits true; a later false does not
        // switch it back.
        mViewModel.isEdit.observe(this, Observer {
            if (it) {
                mToolBar?.setTitle("编辑接待员")
            }
        })
    }

    private fun initViewBinding() {
        // A lifecycle owner is needed for LiveData bound in the layout to refresh the views.
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setViewModel(mViewModel)
        // Exposes this fragment to the layout so its click handlers can be bound.
        mViewBinding.setComponent(this)
    }


    fun onClickShowRoleView(view: View) {
        // Closes the keyboard opened by the name field before the picker appears.
        DeviceUtil.hideKeyBoard(mViewBinding.name.windowToken, context)

        optionsPickerView?.show()

    }

    fun onClickConfirm(view: View) {

        mViewModel.submitEmployee {
            toast("提交成功")

            //修改自己的账户信息，判断是否关闭界面
            if (mViewModel.isEdit.value == true) {
                val userInfo = UserManager.getUserInfo(context!!)

                // The logout check applies only when the edited employee is the logged-in user.
                if (mViewModel.employeeInfo?.id == userInfo?.id) {
                    // A change to your own mobile or admin flag forces a fresh login; any other
                    // edit just closes the screen.
                    if (userInfo?.mobile != mViewModel.mobile.value || userInfo?.isAdmin != mViewModel.isAdmin.value) {
                        //修改成功退出登录
                        UserManager.loginOut(context!!)
                        MainActivity.restartLogin(context!!)
                    } else {
                        onToolbarBackPress()
                    }
                } else {
                    onToolbarBackPress()
                }
            } else {
                onToolbarBackPress()
            }
        }

    }

}
