/*
 * Koin definition building JoinMeetingViewModel from scope-resolved dependencies.
 */
package com.mellevex.call.di

import com.mellevex.call.page.reception.meeting.join.JoinMeetingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * mainApi and application must both be resolvable from this scope; parameters are ignored.
 */
internal val joinMeetingViewModelDefinition:
    Scope.(DefinitionParameters) -> JoinMeetingViewModel = {
        JoinMeetingViewModel(
            mainApi = get(),
            application = get(),
        )
    }
