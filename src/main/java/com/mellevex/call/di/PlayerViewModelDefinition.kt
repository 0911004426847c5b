/*
 * Builds a PlayerViewModel for Koin from the scope's Application alone, with no network dependency
 * and no use of parameters.
 */
package com.mellevex.call.di

import android.app.Application
import com.mellevex.call.page.player.PlayerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PlayerViewModelDefinition : Function2<Scope, DefinitionParameters, PlayerViewModel> {
    override fun invoke(scope: Scope, parms: DefinitionParameters): PlayerViewModel {
        // The only lookup, so this fails only if the scope lacks an Application.
        val application: Application = scope.get()
        val viewModel = PlayerViewModel(application)
        return viewModel
    }
}
