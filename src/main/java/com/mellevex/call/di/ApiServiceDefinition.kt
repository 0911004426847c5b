/*
 * Builds the MainApi service for Koin by handing the scope's Retrofit and the interface class to
 * NetConfig.
 */
package com.mellevex.call.di

import com.mellevex.call.net.MainApi
import com.peldevia.net.NetConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ApiServiceDefinition : (Scope, DefinitionParameters) -> MainApi {
    /**
     * Definition parameters are ignored, and a Retrofit must be resolvable in this scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainApi = NetConfig.provideApiService(
        scope.get<Retrofit>(),
        MainApi::class.java
    )
}
