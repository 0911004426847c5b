package com.mellevex.call

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.view.View
import backend.BackendServer
import com.mellevex.call.data.UserInfo
import com.mellevex.call.data.UserManager
import com.mellevex.call.net.MainApi
import com.peldevia.update.KeepTaskUnique
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The page a FragmentContainActivity (MainActivity, LoginActivity, ...) shows. */
val FragmentActivity.page: Fragment? get() = supportFragmentManager.findFragmentById(com.peldevia.base.R.id.appRoot)

/**
 * Test support: the backend stand-in for a test class, and logging in through the app's MainApi.
 */
object TestBackend {
    /**
     * A fresh server whose address the next App takes ("main.url"); call it from @BeforeClass,
     * since Robolectric creates the App before each test's rules and @Before run.
     */
    fun start(): BackendServer = BackendServer().start().also { System.setProperty("main.url", it.url) }

    /**
     * Forgets what an earlier test left in the app's process-wide objects (the logged-in user and
     * session headers, pending update/login tasks); call it from @Before.
     */
    fun clearState() {
        UserManager.loginOut(RuntimeEnvironment.getApplication())
        KeepTaskUnique.getInstance().clearAll()
    }

    fun api(): MainApi = KoinJavaComponent.get(MainApi::class.java)

    /** Logs in through the server as the app does (code, then login) and stores the user. */
    fun login(mobile: String, reception: Boolean, password: String? = null): UserInfo = runBlocking {
        val code = api().getPhoneNumberCode(mobile)
        val params = MainApi.LoginParams(password = password, mobile = mobile, code = code.code, id = code.id)
        val user = (if (reception) api().loginReception(params) else api().loginVisitor(params))!!
        UserManager.login(RuntimeEnvironment.getApplication(), user)
        user
    }

    /** Runs the main looper until [done] holds, for work that comes back from other threads. */
    fun awaitMain(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    /** Creates and resumes the next activity the app asked to start, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> startNext(): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Clicks the first view in [activity] whose text holds [text], as a user would. */
    fun click(activity: Activity, text: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.first().performClick()
    }
}
