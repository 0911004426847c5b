/*
 * Plugs Moshi into Retrofit for both directions. Each request body is serialized to JSON by the
 * adapter for its declared type. Each reply goes to a MoshiResponseBodyConverter that shares this
 * Moshi and network-event handler, and the method's annotations decide per call whether the reply
 * is unwrapped.
 */
package com.peldevia.net.convert

import com.peldevia.net.CommonNetworkEvent
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Bodies go out as JSON. Replies are read as [com.peldevia.net.CommonResponse] and unwrapped to the
 * declared type, unless the method carries [WithoutStepParse].
 */
class MoshiConverterFactory private constructor(
    private val moshi: Moshi,
    private val networkEvent: CommonNetworkEvent
) : Converter.Factory() {

    companion object {
        private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()

        fun create(moshi: Moshi, networkEvent: CommonNetworkEvent) = MoshiConverterFactory(moshi, networkEvent)
    }

    /**
     * A method annotated with WithoutStepParse gets a null type, so the response converter returns
     * the whole CommonResponse instead of its result.
     */
    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> =
        MoshiResponseBodyConverter<Any>(moshi, networkEvent, type.takeUnless { annotations.any { it is WithoutStepParse } })

    /**
     * The parameter and method annotations are ignored, and the adapter is looked up each time a
     * body is converted.
     */
    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> =
        Converter<Any, RequestBody> { moshi.adapter<Any>(type).toJson(it).toRequestBody(JSON_TYPE) }
}
