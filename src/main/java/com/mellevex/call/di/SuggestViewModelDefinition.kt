/*
 * Koin definition that builds a SuggestViewModel from a single scope dependency, ignoring any
 * passed parameters.
 */
package com.mellevex.call.di

import com.mellevex.call.page.visitor.tab.SuggestViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuggestViewModelDefinition : Function2<Scope, DefinitionParameters, SuggestViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuggestViewModel {
        // If that type has no definition in the scope, get() throws.
        return SuggestViewModel(scope.get())
    }
}
