/*
 * Koin definition that builds a LoginViewModel from one caller-supplied parameter and two
 * dependencies resolved from the scope.
 */
package com.mellevex.call.di

import com.mellevex.call.page.login.LoginViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginViewModelDefinition : Function2<Scope, DefinitionParameters, LoginViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginViewModel {
        // component1 takes the first passed parameter, so the caller must supply at least one.
        return LoginViewModel(parameters.component1(), scope.get(), scope.get())
    }
}
