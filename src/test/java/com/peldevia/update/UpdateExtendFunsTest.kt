/*
 * Tests parseUpdateBean on a CommonResponse, using UpdateTestRule for its mock server. A result
 * map without a force field parses to a bean with force true, whose apkExtendInfo url is the
 * relative uri resolved against that server. A result that is a plain string yields null.
 */
package com.peldevia.update

import android.app.Application
import com.peldevia.net.CommonResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateExtendFunsTest {
    @get:Rule
    val env = UpdateTestRule()

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Test
    fun parseUpdateBeanDefaultsToForcedAndAttachesTheStateOfTheDownloadUrl() {
        val result = mapOf(
            "uri" to "apk/u1.apk", "packageName" to "com.example.u1", "appVersion" to mapOf("versionName" to "2.0"),
            "md5" to "u1", "size" to 4096.0, "status" to 0.0
        )
        val bean = CommonResponse(result, 410, null).parseUpdateBean(moshi)!!
        assertEquals(true, bean.force)
        // The relative uri apk/u1.apk must resolve against env.server's url.
        assertEquals(env.server.url("/apk/u1.apk").toString(), bean.apkExtendInfo.get()!!.id.url)
        assertEquals("com.example.u1", bean.apkExtendInfo.get()!!.id.packageName)
    }

    @Test
    fun aResultThatIsNoUpdateGivesNull() {
        assertNull(CommonResponse("none", 410, null).parseUpdateBean(moshi))
    }
}
