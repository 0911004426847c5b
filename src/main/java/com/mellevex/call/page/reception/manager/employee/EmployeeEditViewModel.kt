/*
 * Holds the employee being edited in LiveData, set by EmployeeEditFragment from its arguments and
 * reachable through the layout's viewModel variable.
 */
package com.mellevex.call.page.reception.manager.employee

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mellevex.call.data.EmployeeInfo
import com.mellevex.call.net.MainApi
import com.peldevia.base.arch.BaseViewModel

class EmployeeEditViewModel(mainApi: MainApi, application: Application) : BaseViewModel(application){

    val employee = MutableLiveData<EmployeeInfo>()

}
