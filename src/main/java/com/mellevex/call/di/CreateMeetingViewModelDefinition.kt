/*
 * Koin definition building CreateMeetingViewModel from scope-resolved dependencies.
 */
package com.mellevex.call.di

import com.mellevex.call.page.reception.meeting.create.CreateMeetingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters are ignored; each get() resolves by the constructor parameter's type.
 */
internal val createMeetingViewModelDefinition:
    Scope.(DefinitionParameters) -> CreateMeetingViewModel = {
        CreateMeetingViewModel(
            mainApi = get(),
            application = get(),
        )
    }
