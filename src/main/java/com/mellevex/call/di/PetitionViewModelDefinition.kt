/*
 * Koin definition that builds a PetitionViewModel, ignoring any passed parameters and resolving
 * both constructor arguments from the scope.
 */
package com.mellevex.call.di

import com.mellevex.call.page.visitor.petition.PetitionViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PetitionViewModelDefinition : Function2<Scope, DefinitionParameters, PetitionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PetitionViewModel {
        // Each get() resolves the type expected at its constructor position.
        return PetitionViewModel(scope.get(), scope.get())
    }
}
