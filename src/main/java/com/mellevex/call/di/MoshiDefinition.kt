/*
 * Supplies Moshi to Koin by creating it through RetrofitMoshiProvider.
 */
package com.mellevex.call.di

import com.mellevex.call.net.RetrofitMoshiProvider
import com.squareup.moshi.Moshi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MoshiDefinition : (Scope, DefinitionParameters) -> Moshi {
    /**
     * Nothing is resolved from the scope, and a new provider is built on every call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Moshi =
        RetrofitMoshiProvider().create()
}
