package com.mellevex.call.net

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

/**
 * The app's Moshi: Kotlin classes with their default values, and dates as epoch milliseconds.
 */
class RetrofitMoshiProvider {
    private object DateAdapter {
        @FromJson
        fun fromJson(time: Long) = Date(time)

        @ToJson
        fun toJson(date: Date) = date.time
    }

    fun create(): Moshi = Moshi.Builder().add(DateAdapter).add(KotlinJsonAdapterFactory()).build()
}
