/*
 * Builds a VerifyPhoneViewModel for Koin by resolving MainApi and Application from the scope,
 * without reading any request parameters.
 */
package com.mellevex.call.di

import android.app.Application
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.reception.modify.verifyphone.VerifyPhoneViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VerifyPhoneViewModelDefinition : Function2<Scope, DefinitionParameters, VerifyPhoneViewModel> {
    override fun invoke(scope: Scope, parms: DefinitionParameters): VerifyPhoneViewModel {
        val mainApi: MainApi = scope.get()
        val application: Application = scope.get()
        // A new instance is returned on every call, and this object holds no state of its own.
        val viewModel = VerifyPhoneViewModel(mainApi, application)
        return viewModel
    }
}
