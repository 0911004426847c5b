/*
 * Builds a ModifyPhoneViewModel for Koin, pulling MainApi and Application from the scope and
 * discarding the definition parameters.
 */
package com.mellevex.call.di

import android.app.Application
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.reception.modify.newphone.ModifyPhoneViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ModifyPhoneViewModelDefinition : Function2<Scope, DefinitionParameters, ModifyPhoneViewModel> {
    override fun invoke(scope: Scope, parms: DefinitionParameters): ModifyPhoneViewModel {
        val mainApi: MainApi = scope.get()
        val application: Application = scope.get()
        // A new view model is created on every invocation, and the object itself keeps no state.
        val viewModel = ModifyPhoneViewModel(mainApi, application)
        return viewModel
    }
}
