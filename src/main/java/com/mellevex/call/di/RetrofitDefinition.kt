/*
 * Turns the scope's RetrofitClient into a Retrofit instance for Koin, using a new RetrofitFactory.
 */
package com.mellevex.call.di

import com.peldevia.net.RetrofitClient
import com.peldevia.net.RetrofitFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RetrofitDefinition : (Scope, DefinitionParameters) -> Retrofit {
    /**
     * By type, this links the chain where the client's Moshi feeds Retrofit, which
     * ApiServiceDefinition then turns into MainApi.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Retrofit =
        RetrofitFactory().create(scope.get<RetrofitClient>())
}
