/*
 * Builds an EmployeeEditViewModel for Koin from the MainApi and Application in the scope, with the
 * Scope-plus-parameters shape of a Koin definition.
 */
package com.mellevex.call.di

import android.app.Application
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.reception.manager.employee.EmployeeEditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EmployeeEditViewModelDefinition : Function2<Scope, DefinitionParameters, EmployeeEditViewModel> {
    override fun invoke(scope: Scope, parms: DefinitionParameters): EmployeeEditViewModel {
        // The request parameters are ignored, so both dependencies must be registered in the
        // scope.
        val mainApi: MainApi = scope.get()
        val application: Application = scope.get()
        val viewModel = EmployeeEditViewModel(mainApi, application)
        return viewModel
    }
}
