/*
 * Builds an EmployeeManagerViewModel for Koin, resolving MainApi and Application from the scope
 * and ignoring any parameters passed with the request.
 */
package com.mellevex.call.di

import android.app.Application
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.reception.manager.employee.EmployeeManagerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EmployeeManagerViewModelDefinition : Function2<Scope, DefinitionParameters, EmployeeManagerViewModel> {
    override fun invoke(scope: Scope, parms: DefinitionParameters): EmployeeManagerViewModel {
        val mainApi: MainApi = scope.get()
        val application: Application = scope.get()
        // Each invocation constructs a fresh view model, and this object holds no state between
        // calls.
        val viewModel = EmployeeManagerViewModel(mainApi, application)
        return viewModel
    }
}
