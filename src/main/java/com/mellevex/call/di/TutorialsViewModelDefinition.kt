/*
 * Koin definition that builds a TutorialsViewModel from a single scope dependency, ignoring any
 * passed parameters.
 */
package com.mellevex.call.di

import com.mellevex.call.page.visitor.tab.TutorialsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TutorialsViewModelDefinition : Function2<Scope, DefinitionParameters, TutorialsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TutorialsViewModel {
        // The dependency type is inferred from the constructor parameter.
        return TutorialsViewModel(scope.get())
    }
}
