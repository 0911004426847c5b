/*
 * Builds a ReceptionMeetingViewModel for Koin by resolving MainApi and Application from the scope,
 * with the Scope-plus-parameters shape Koin definitions take.
 */
package com.mellevex.call.di

import android.app.Application
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.reception.meeting.ReceptionMeetingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReceptionMeetingViewModelDefinition : Function2<Scope, DefinitionParameters, ReceptionMeetingViewModel> {
    override fun invoke(scope: Scope, parms: DefinitionParameters): ReceptionMeetingViewModel {
        val mainApi: MainApi = scope.get()
        val application: Application = scope.get()
        // The request parameters are unused, so every call yields a fresh instance wired only from
        // the scope.
        val viewModel = ReceptionMeetingViewModel(mainApi, application)
        return viewModel
    }
}
