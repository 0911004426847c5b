package com.mellevex.call

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start (README): the backend stand-in on 127.0.0.1 (port from -Dbackend.port, else any
 * free one, with one admin, 13900000000), then the manifest's launcher activity as Android starts
 * it, printing each screen it reaches. Not a test of a job, so its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    companion object {
        lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BackendServer(System.getProperty("backend.port", "0").toInt()).start()
            server.addStaff("13900000000", "管理员", admin = true)
            System.setProperty("main.url", server.url)
            println("backend stand-in: ${server.url}")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun show(activity: Activity) {
        val fragment = (activity as? FragmentActivity)?.page?.javaClass?.simpleName
        println("screen: ${activity.javaClass.simpleName}" + (fragment?.let { " / $it" } ?: ""))
        println("  texts: " + texts(activity.window.decorView).joinToString(" | "))
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var next = launcher
        repeat(3) {
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            show(Robolectric.buildActivity(type, next).setup().get())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            next = shadowOf(app).nextStartedActivity ?: return
        }
    }
}
