/*
 * OkHttp interceptor that adds an Authorization header and a JSON Content-Type header to every
 * request without a none_authorization header. The Authorization value is built from the fixed
 * parameter map plus a fresh timestamp. The map is copied for each request, so the constructor's
 * map is not changed here. Any failure while encoding is rethrown as an IOException.
 */
package com.peldevia.net.interceptor

import com.squareup.moshi.Moshi
import com.peldevia.utils.CodesUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

class CommonParamsInterceptor(private val mNetParas: Map<String, Any?>) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBody = request.body
        request = processToHeader(request)
        return chain.proceed(request)
    }

    private fun processToHeader(request: Request): Request {
        val builder = request.newBuilder()
        // Requests marked with none_authorization pass through unchanged, and the marker header
        // stays on them.
        if (request.header("none_authorization") == null) {
            val clone: MutableMap<String, Any?>

            clone = HashMap(mNetParas)
            // Seconds, not milliseconds: 12345678 ms becomes 12345. It replaces any timestamp key
            // already in the parameters.
            clone["timestamp"] = System.currentTimeMillis() / 1000

            for (entry in clone.entries) {
                Timber.d(entry.key)
            }
            try {
                // Authorization carries the common params as hex-encoded JSON
                val json = Moshi.Builder().build().adapter(Map::class.java).toJson(clone)
                val token = CodesUtils.bytes2Hex(json.toByteArray())
                builder.addHeader("Authorization", token)
                builder.addHeader("Content-Type", "application/json; charset=utf-8")
            } catch (e: Exception) {
                e.printStackTrace()
                // Wrapped as IOException to match the @Throws declaration on intercept, with the
                // original message kept.
                throw IOException("make header fail-->${e.message}")
            }
            return buildRequest(builder) //return now

        }
        return request
    }


    private fun buildRequest(builder: Request.Builder): Request {
        return builder.build()
    }
}
