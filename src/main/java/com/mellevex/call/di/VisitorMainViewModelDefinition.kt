/*
 * Koin definition that builds a VisitorMainViewModel from a single scope dependency, ignoring any
 * passed parameters.
 */
package com.mellevex.call.di

import com.mellevex.call.page.visitor.VisitorMainViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VisitorMainViewModelDefinition : Function2<Scope, DefinitionParameters, VisitorMainViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VisitorMainViewModel {
        // The dependency type is inferred from the constructor parameter.
        return VisitorMainViewModel(scope.get())
    }
}
