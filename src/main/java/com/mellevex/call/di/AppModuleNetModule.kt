package com.mellevex.call.di

import com.mellevex.call.net.MainApi
import com.squareup.moshi.Moshi
import com.peldevia.net.RetrofitClient
import com.peldevia.net.upload.UploadClient
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Each single is created once, on first request; declaration order is free because get() resolves
 * lazily.
 */
internal val netModule =
    module {
        single<MainApi>(definition = mainApiDefinition)
        single<RetrofitClient>(definition = retrofitClientDefinition)
        single<Retrofit>(definition = retrofitDefinition)
        single<UploadClient>(definition = uploadClientDefinition)
        single<Moshi>(definition = moshiDefinition)
    }
