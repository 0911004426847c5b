/*
 * Builds an UploadClient for Koin from the scope's RetrofitClient and Android Context.
 */
package com.mellevex.call.di

import android.content.Context
import com.peldevia.net.RetrofitClient
import com.peldevia.net.upload.UploadClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UploadClientDefinition : (Scope, DefinitionParameters) -> UploadClient {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UploadClient =
        UploadClient(scope.get<RetrofitClient>(), scope.get<Context>())
}
