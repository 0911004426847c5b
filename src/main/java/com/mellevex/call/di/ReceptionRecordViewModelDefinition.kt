/*
 * Builds a ReceptionRecordViewModel for Koin from the MainApi and Application resolved in the
 * scope, as a Function2 of Scope and parameters.
 */
package com.mellevex.call.di

import android.app.Application
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.reception.manager.reception.ReceptionRecordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReceptionRecordViewModelDefinition : Function2<Scope, DefinitionParameters, ReceptionRecordViewModel> {
    override fun invoke(scope: Scope, parms: DefinitionParameters): ReceptionRecordViewModel {
        val mainApi: MainApi = scope.get()
        val application: Application = scope.get()
        // Lookups go by declared type, so the call fails if either type is missing from the scope.
        val viewModel = ReceptionRecordViewModel(mainApi, application)
        return viewModel
    }
}
