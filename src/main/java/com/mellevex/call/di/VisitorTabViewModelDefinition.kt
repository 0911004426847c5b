/*
 * Koin definition building VisitorTabViewModel with only the application injected.
 */
package com.mellevex.call.di

import com.mellevex.call.page.visitor.tab.VisitorTabViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters are unused; application is resolved by type from the scope.
 */
internal val visitorTabViewModelDefinition:
    Scope.(DefinitionParameters) -> VisitorTabViewModel = {
        VisitorTabViewModel(
            application = get(),
        )
    }
