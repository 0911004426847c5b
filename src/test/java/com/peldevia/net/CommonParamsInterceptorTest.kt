/*
 * Sends two requests through an OkHttpClient carrying CommonParamsInterceptor to a MockWebServer
 * and inspects what arrived. The first request's Authorization header is decoded from hex pairs
 * back into bytes and must be JSON holding the given params plus a timestamp. The second, marked
 * with a none_authorization header, must arrive without Authorization.
 */
package com.peldevia.net

import com.peldevia.net.interceptor.CommonParamsInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CommonParamsInterceptorTest {
    @Test
    fun authorizationIsTheHexOfTheHeadersAsJsonUnlessTheRequestOptsOut() {
        val server = MockWebServer()
        server.start()
        val client = OkHttpClient.Builder()
            .addInterceptor(CommonParamsInterceptor(mapOf("session" to "s1", "user" to 5L))).build()
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())

        client.newCall(Request.Builder().url(server.url("/a")).build()).execute().close()
        client.newCall(Request.Builder().url(server.url("/b")).header("none_authorization", "1").build()).execute().close()

        val hex = server.takeRequest().getHeader("Authorization")!!
        // Each two hex digits make one byte, e.g. "41" becomes 65, and the bytes are then read as
        // a string.
        val json = String(hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray())
        assertTrue(json, json.contains("\"session\":\"s1\"") && json.contains("\"user\":5") && json.contains("\"timestamp\":"))
        assertNull(server.takeRequest().getHeader("Authorization"))
        assertEquals(2, server.requestCount)
        server.shutdown()
    }
}
