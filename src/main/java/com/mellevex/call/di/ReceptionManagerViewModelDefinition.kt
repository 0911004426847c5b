/*
 * Builds a ReceptionManagerViewModel for Koin using just the Application resolved from the scope,
 * ignoring any definition parameters passed in.
 */
package com.mellevex.call.di

import android.app.Application
import com.mellevex.call.page.reception.manager.ReceptionManagerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReceptionManagerViewModelDefinition : Function2<Scope, DefinitionParameters, ReceptionManagerViewModel> {
    override fun invoke(scope: Scope, parms: DefinitionParameters): ReceptionManagerViewModel {
        val application: Application = scope.get()
        // Unlike most of these definitions, no MainApi is requested here.
        val viewModel = ReceptionManagerViewModel(application)
        return viewModel
    }
}
