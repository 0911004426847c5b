/*
 * Builds a MeetingRecordViewModel for Koin by resolving MainApi and Application from the given
 * scope, with no use of the request parameters.
 */
package com.mellevex.call.di

import android.app.Application
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.reception.manager.meeting.MeetingRecordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MeetingRecordViewModelDefinition : Function2<Scope, DefinitionParameters, MeetingRecordViewModel> {
    override fun invoke(scope: Scope, parms: DefinitionParameters): MeetingRecordViewModel {
        val mainApi: MainApi = scope.get()
        val application: Application = scope.get()
        // Resolution is by declared type, so it fails if either dependency has no definition in
        // the scope.
        val viewModel = MeetingRecordViewModel(mainApi, application)
        return viewModel
    }
}
