/*
 * Koin definition building ReceptionTabViewModel, which needs only the application.
 */
package com.mellevex.call.di

import com.mellevex.call.page.reception.tab.ReceptionTabViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters are ignored; resolution fails if no application binding exists.
 */
internal val receptionTabViewModelDefinition:
    Scope.(DefinitionParameters) -> ReceptionTabViewModel = {
        ReceptionTabViewModel(
            application = get(),
        )
    }
