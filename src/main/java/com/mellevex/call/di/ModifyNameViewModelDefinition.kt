/*
 * Koin definition that builds a ModifyNameViewModel, ignoring any passed parameters and resolving
 * both constructor arguments from the scope.
 */
package com.mellevex.call.di

import com.mellevex.call.page.reception.modify.verifyname.ModifyNameViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ModifyNameViewModelDefinition : Function2<Scope, DefinitionParameters, ModifyNameViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ModifyNameViewModel {
        // Each get() resolves the type expected at its constructor position.
        return ModifyNameViewModel(scope.get(), scope.get())
    }
}
