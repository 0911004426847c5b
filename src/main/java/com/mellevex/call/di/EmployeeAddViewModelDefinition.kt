/*
 * Builds an EmployeeAddViewModel for Koin from a Bundle passed in the request parameters, plus the
 * MainApi and Application resolved from the scope.
 */
package com.mellevex.call.di

import android.app.Application
import android.os.Bundle
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.reception.manager.employee.EmployeeAddViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EmployeeAddViewModelDefinition : Function2<Scope, DefinitionParameters, EmployeeAddViewModel> {
    override fun invoke(scope: Scope, parms: DefinitionParameters): EmployeeAddViewModel {
        // The caller must pass a Bundle as the first definition parameter, because destructuring
        // reads it by position.
        val (bundle: Bundle) = parms
        val mainApi: MainApi = scope.get()
        val application: Application = scope.get()
        val viewModel = EmployeeAddViewModel(bundle, mainApi, application)
        return viewModel
    }
}
