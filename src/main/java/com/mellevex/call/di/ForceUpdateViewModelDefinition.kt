/*
 * Koin definition building ForceUpdateViewModel from a caller-supplied Bundle plus scope-resolved
 * dependencies.
 */
package com.mellevex.call.di

import android.os.Bundle
import com.peldevia.update.model.update.ForceUpdateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Callers must pass the saved-state Bundle first; destructuring reads only parameter one.
 */
internal val forceUpdateViewModelDefinition:
    Scope.(DefinitionParameters) -> ForceUpdateViewModel = { parameters ->
        val (savedState: Bundle) = parameters
        ForceUpdateViewModel(
            savedState,
            apkEngine = get(),
            application = get(),
        )
    }
