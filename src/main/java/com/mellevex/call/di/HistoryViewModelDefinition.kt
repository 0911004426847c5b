/*
 * Builds a HistoryViewModel for Koin from the scope's MainApi and Application, as a Function2 over
 * Scope and definition parameters.
 */
package com.mellevex.call.di

import android.app.Application
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.visitor.history.HistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HistoryViewModelDefinition : Function2<Scope, DefinitionParameters, HistoryViewModel> {
    override fun invoke(scope: Scope, parms: DefinitionParameters): HistoryViewModel {
        val mainApi: MainApi = scope.get()
        val application: Application = scope.get()
        // The parameters argument goes unused, so each call returns a new instance built only from
        // scope lookups.
        val viewModel = HistoryViewModel(mainApi, application)
        return viewModel
    }
}
