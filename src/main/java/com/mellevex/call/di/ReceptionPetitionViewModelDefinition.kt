/*
 * Builds a ReceptionPetitionViewModel for Koin, taking MainApi and Application from the scope and
 * leaving the definition parameters unread.
 */
package com.mellevex.call.di

import android.app.Application
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.reception.petition.ReceptionPetitionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReceptionPetitionViewModelDefinition : Function2<Scope, DefinitionParameters, ReceptionPetitionViewModel> {
    override fun invoke(scope: Scope, parms: DefinitionParameters): ReceptionPetitionViewModel {
        val mainApi: MainApi = scope.get()
        val application: Application = scope.get()
        // Each invocation constructs a separate view model, and the object carries no state
        // between calls.
        val viewModel = ReceptionPetitionViewModel(mainApi, application)
        return viewModel
    }
}
