package com.mellevex.call.di

import android.app.Application
import com.mellevex.call.GlobalActivityLifeCycle
import com.mellevex.call.net.MainApi
import com.squareup.moshi.Moshi
import com.peldevia.apk.ApkEngine
import com.peldevia.base.BaseActivityLIfeCycle
import com.peldevia.net.RetrofitClient
import com.peldevia.net.upload.UploadClient
import org.koin.dsl.module
import retrofit2.Retrofit

val viewModelModule = module { }

/**
 * Koin singles are lazy, so MainApi may be listed before the Retrofit it needs.
 */
val netModule = module {
    single<MainApi>(definition = ApiServiceDefinition)
    single<RetrofitClient>(definition = RetrofitClientDefinition)
    single<Retrofit>(definition = RetrofitDefinition)
    single<UploadClient>(definition = UploadClientDefinition)
    single<Moshi>(definition = MoshiDefinition)
}

val appModule = module {
    single { ApkEngine(get<Application>()) }
    single { GlobalActivityLifeCycle(get<ApkEngine>(), get<Moshi>(), get<MainApi>()) }
    // Reuses the GlobalActivityLifeCycle singleton, so both types resolve to one shared instance,
    // not two.
    single<BaseActivityLIfeCycle> { get<GlobalActivityLifeCycle>() }
}
