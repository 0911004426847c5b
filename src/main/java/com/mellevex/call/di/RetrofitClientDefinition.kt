/*
 * Wraps the scope's Moshi in a RetrofitClient for Koin.
 */
package com.mellevex.call.di

import com.squareup.moshi.Moshi
import com.peldevia.net.RetrofitClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RetrofitClientDefinition : (Scope, DefinitionParameters) -> RetrofitClient {
    /**
     * Resolving Moshi here means a Moshi definition must be reachable from this scope before a
     * client can be built.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RetrofitClient =
        RetrofitClient(scope.get<Moshi>())
}
