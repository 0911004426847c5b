package com.peldevia.net.convert

import com.peldevia.net.CommonNetworkEvent
import com.peldevia.net.CommonResponse
import com.peldevia.net.exception.RetrofitExceptionFactory
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody
import retrofit2.Converter
import java.lang.reflect.Type

/**
 * Reads the reply as a [CommonResponse] and tells [networkEvent] of a status that is not a success.
 * With a [type], a success gives its `result` as that type and a failure throws a server
 * [com.peldevia.net.exception.RetrofitException]; without one, the whole response is returned.
 */
class MoshiResponseBodyConverter<T>(
    private val moshi: Moshi,
    private val networkEvent: CommonNetworkEvent,
    private val type: Type? = null
) : Converter<ResponseBody, T?> {

    @Suppress("UNCHECKED_CAST")
    override fun convert(value: ResponseBody): T? {
        val response = try {
            value.use { moshi.adapter(CommonResponse::class.java).fromJson(it.source()) }
        } catch (e: RuntimeException) {
            throw RetrofitExceptionFactory.createParseError(e)
        } ?: throw RetrofitExceptionFactory.createParseError(NullPointerException("empty response"))
        val success = networkEvent.isSuccess(response.status)
        if (!success) networkEvent.handleCommonNetEvent(response)
        if (type == null) return response as T
        if (!success) throw RetrofitExceptionFactory.createServerError(response)
        return try {
            moshi.adapter<T>(type).fromJsonValue(response.result)
        } catch (e: RuntimeException) {
            throw RetrofitExceptionFactory.createParseError(e)
        }
    }
}
