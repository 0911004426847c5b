package com.mellevex.call.di

import com.mellevex.call.page.reception.modify.UserInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs uploadClient, mainApi and application registered; any missing one fails resolution.
 */
internal val userInfoViewModelDefinition:
    Scope.(DefinitionParameters) -> UserInfoViewModel = {
        UserInfoViewModel(
            uploadClient = get(),
            mainApi = get(),
            application = get(),
        )
    }
