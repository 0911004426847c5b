/*
 * Koin definition that builds a ReceptionMainViewModel from three scope dependencies, ignoring any
 * passed parameters.
 */
package com.mellevex.call.di

import com.mellevex.call.page.reception.ReceptionMainViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReceptionMainViewModelDefinition : Function2<Scope, DefinitionParameters, ReceptionMainViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ReceptionMainViewModel {
        // Each get() infers its requested type from the matching constructor parameter, so no
        // explicit type arguments are needed.
        return ReceptionMainViewModel(scope.get(), scope.get(), scope.get())
    }
}
