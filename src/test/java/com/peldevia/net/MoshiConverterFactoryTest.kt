/*
 * Checks how RetrofitClient turns the server's status, result and msg envelope into the declared
 * return types of a Retrofit interface. setUp points NetConfig.domain at a MockWebServer, builds
 * the client with a Kotlin-aware Moshi, and records every CommonResponse passed to networkEvent. A
 * zero status yields the result converted to the method's type and no event. A nonzero status
 * throws a SERVER RetrofitException and reaches networkEvent once the main looper runs.
 */
package com.peldevia.net

import android.os.Looper
import com.peldevia.net.exception.ErrorKind
import com.peldevia.net.exception.RetrofitException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.http.Body
import retrofit2.http.POST

@RunWith(RobolectricTestRunner::class)
class MoshiConverterFactoryTest {
    data class Login(val mobile: String)
    data class User(val id: Long, val name: String?)

    interface Api {
        @POST("user")
        suspend fun user(@Body login: Login): User

        @POST("count")
        suspend fun count(): Int
    }

    private val server = MockWebServer()
    private val events = mutableListOf<CommonResponse>()
    private lateinit var api: Api

    @Before
    fun setUp() {
        server.start()
        // Set before the client is built so requests go to the mock server.
        NetConfig.domain = server.url("/").toString()
        val client = RetrofitClient(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        client.networkEvent = object : RetrofitClient.NetworkEvent {
            override fun onNetEvent(commonResponse: CommonResponse) {
                events.add(commonResponse)
            }
        }
        api = client.create().create(Api::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun successGivesTheResultAsTheDeclaredTypeAndSendsTheBodyAsJson() {
        server.enqueue(MockResponse().setBody("""{"result":{"id":7,"name":"张三"},"status":0,"msg":null}"""))
        server.enqueue(MockResponse().setBody("""{"result":3,"status":0,"msg":"ok"}"""))

        // Each call runs to completion under runBlocking, and the server answers in the order the
        // responses were enqueued.
        assertEquals(User(7, "张三"), runBlocking { api.user(Login("13800000000")) })
        assertEquals(3, runBlocking { api.count() })
        // The first recorded request is the user call, whose Login body must be sent as JSON.
        assertEquals("""{"mobile":"13800000000"}""", server.takeRequest().body.readUtf8())
        // Runs posted main-looper tasks first, so an empty list means no event was posted, not
        // merely one still undelivered.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.isEmpty())
    }

    @Test
    fun failureStatusThrowsAndReachesTheNetworkEvent() {
        server.enqueue(MockResponse().setBody("""{"result":null,"status":403,"msg":"请登录"}"""))
        try {
            runBlocking { api.count() }
            fail()
        } catch (e: RetrofitException) {
            assertEquals(ErrorKind.SERVER, e.errorKind)
            assertEquals("请登录", e.commonResponse?.msg)
        }
        // The event arrives only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(403), events.map { it.status })
    }
}
