/*
 * Koin definition building InviteViewModel from scope-resolved dependencies.
 */
package com.mellevex.call.di

import com.mellevex.call.page.reception.meeting.invite.InviteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Ignores parameters; each invocation constructs a new instance with identical wiring.
 */
internal val inviteViewModelDefinition:
    Scope.(DefinitionParameters) -> InviteViewModel = {
        InviteViewModel(
            mainApi = get(),
            application = get(),
        )
    }
