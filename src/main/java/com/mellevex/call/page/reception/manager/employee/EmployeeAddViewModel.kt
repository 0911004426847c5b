/*
 * Backs a form that either adds an employee or edits the one passed in the bundle under
 * "employeeinfo". The init block copies that parcel into the LiveData fields and switches on edit
 * mode. submitEmployee checks the fields with checkInputText, then calls modifyEmployee or
 * addEmployee inside execute, with loading state shown until onFinally. On success, if the
 * returned user's id matches the stored current user, an OnRefreshUserInfo event is posted before
 * the callback runs.
 */
package com.mellevex.call.page.reception.manager.employee

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mellevex.call.data.EmployeeInfo
import com.mellevex.call.data.UserManager
import com.mellevex.call.data.event.OnRefreshUserInfo
import com.mellevex.call.data.local.CommonOptionBean
import com.mellevex.call.net.MainApi
import com.mellevex.call.utils.negate
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.base.arch.toShowMsg
import com.peldevia.utils.ext.toast
import org.greenrobot.eventbus.EventBus

class EmployeeAddViewModel(
    val bundle: Bundle,
    val mainApi: MainApi, application: Application
) : BaseViewModel(application) {

    val identityName = MutableLiveData("")

    val identityNo = MutableLiveData("")
    val mobile = MutableLiveData("")
    /**
     * Defaults to 2, the code of the first entry in options1ItemsRole.
     */
    var role = MutableLiveData(2)
    val password = MutableLiveData("")

    val isEdit = MutableLiveData(false)
    val isAdmin = MutableLiveData(false)
    val isPublic = MutableLiveData(true)

    var employeeInfo:EmployeeInfo? = null

    /**
     * Role picker entries; each pairs a label with the code stored in role, here 2 or 3.
     */
    var options1ItemsRole = mutableListOf<CommonOptionBean>()

    init {
        // Without the parcel the form stays in add mode with the defaults above.
        bundle.getParcelable<EmployeeInfo>("employeeinfo")?.let {
            employeeInfo = it
            isEdit.value = true
            identityName.value = it.identityName
            identityNo.value = it.identityNo
            mobile.value  =it.mobile
            role.value = it.role
            isAdmin.value = it.isAdmin
            isPublic.value = it.isPublic
        }

        options1ItemsRole.add(CommonOptionBean("干警",2))
        options1ItemsRole.add(CommonOptionBean("专家",3))
    }

    fun submitEmployee(callback: () -> Unit) {
        // A failed check shows its message and sends no request.
        checkInputText()?.let {
            mContext.toast(it)
            return
        }
        execute {
            setStateLoading()
            if (isEdit.value == true) {
                employeeInfo?.let {
                    // The id, username, avatar and forbidden flag come from the loaded employee;
                    // the other fields come from the form.
                    mainApi.modifyEmployee(
                        EmployeeInfo(
                            it.id,it.username,mobile.value!!, it.avatar,it.isForbidden,isAdmin.value!!,identityName.value!!,identityNo.value!!,isPublic.value!!,role.value!!,password.value
                        )
                    )
                }
            } else {
                mainApi.addEmployee(
                    MainApi.AddEmployee(
                        identityName.value!!,identityNo.value!!,mobile.value!!,role.value!!,password.value!!
                    )
                )
            }
        }.onSuccess {
            // The refresh event fires only when the saved record belongs to the signed-in user,
            // such as an admin editing their own entry.
            it?.let { user ->
                val userInfo = UserManager.getUserInfo(mContext)
                if (userInfo != null && userInfo.id == user.id ){
                    EventBus.getDefault().post(OnRefreshUserInfo())
                }
            }
            callback()
        }.onError {
            mContext.toast(it.toShowMsg())
        }.onFinally {
            setStateNormal()
        }
    }

    private fun checkInputText(): String? {
        // Checks run in order and only the first failure is reported, so a 10-digit mobile reports
        // the phone message even if the name is also empty.
        if (mobile.value?.length != 11) {
            return "请填写正确的手机号"
        }  else if ((identityName.value?.length ?: 0) < 2 || (identityName.value?.length ?: 0) > 32) {
            return "请填写正确的姓名"
        } else if (identityNo.value?.length !=15 && identityNo.value?.length != 18){
            return "请填写正确的身份证号"
        } else if (isAdmin.value==true && isEdit.value == true) {
            // an empty password is accepted unless a non-admin employee is being made admin
            (password.value?.length ?: 0).also { len ->
                if (employeeInfo == null || employeeInfo?.isAdmin == true){
                    // For an employee who is already an admin, a blank password passes (length 0),
                    // but 1 to 5 characters is rejected.
                    if (len in 1..5) {
                        return "输入的密码长度过短"
                    }
                }else{
                    // Turning a non-admin into an admin needs a password of at least 6 characters.
                    if (len < 6) {
                        return "输入的密码长度过短"
                    }
                }
            }
        }
        return null
    }

    fun onClickTogglePublic(view: View){
        isPublic.negate()
    }

    fun onClickToggleAdmin(view: View){
        isAdmin.negate()
    }

}
