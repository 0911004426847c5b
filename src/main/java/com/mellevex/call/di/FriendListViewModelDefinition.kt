/*
 * Koin definition building FriendListViewModel from scope-resolved dependencies.
 */
package com.mellevex.call.di

import com.mellevex.call.page.reception.friend.FriendListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters are ignored; resolution fails if mainApi's or application's type is unregistered.
 */
internal val friendListViewModelDefinition:
    Scope.(DefinitionParameters) -> FriendListViewModel = {
        FriendListViewModel(
            mainApi = get(),
            application = get(),
        )
    }
