/*
 * Koin definition that builds a SplashViewModel from two scope dependencies, ignoring any passed
 * parameters.
 */
package com.mellevex.call.di

import com.mellevex.call.page.SplashViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashViewModelDefinition : Function2<Scope, DefinitionParameters, SplashViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewModel {
        // Both requested types come from the constructor's parameter types.
        return SplashViewModel(scope.get(), scope.get())
    }
}
