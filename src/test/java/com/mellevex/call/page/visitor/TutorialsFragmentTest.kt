/*
 * Tests the guide and regulations pages of the visitor tab screen against a test backend. The
 * screen is opened on its third tab. For each of the two web pages the test checks the URL loaded
 * from the server and that the served page holds the expected title. It then calls the shadow web
 * view's clients directly to check that the progress bar shows on start, follows the progress
 * value and hides on finish.
 */
package com.mellevex.call.page.visitor

import android.view.View
import backend.BackendServer
import com.mellevex.call.TestBackend
import com.mellevex.call.page.visitor.tutorials.TutorialsFragment
import com.peldevia.net.G_BASE_REAL_URL_CACHE
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** J11: the guide and regulations tabs load their pages from the app's base URL, with the progress bar. */
@RunWith(RobolectricTestRunner::class)
class TutorialsFragmentTest {
    companion object {
        lateinit var server: BackendServer

        @JvmStatic @BeforeClass fun start() { server = TestBackend.start() }
        @JvmStatic @AfterClass fun stop() = server.stop()
    }

    @Test
    fun guideAndRegulationsLoadWithProgressBar() {
        // The URL cache lives as long as the process; each test class has its own server.
        G_BASE_REAL_URL_CACHE.clear()
        TestBackend.login("13800000031", reception = false)
        VisitorScreens.setVisitor()
        val tab = VisitorScreens.openTab(2)
        // Opening with index 2 must select the third page.
        assertEquals(2, tab.mViewBinding.pager.currentItem)
        // Each triple holds a pager position, a path under the server's URL, and a title that the
        // served page contains.
        for ((index, path, title) in listOf(Triple(2, "guide", "信访指南"), Triple(3, "regulations", "相关法规"))) {
            val page = VisitorScreens.tabPage(tab, index) as TutorialsFragment
            val web = shadowOf(page.mViewBinding.webView)
            assertEquals(server.url + path, web.lastLoadedUrl)
            // The page is fetched over HTTP from the test server on its own, because Robolectric's
            // WebView does not render content.
            assertTrue(URL(web.lastLoadedUrl).readText().contains(title))

            val bar = page.mViewBinding.webProgress
            // Calls the clients the fragment installed directly, in the order a real page load
            // would.
            web.webViewClient.onPageStarted(page.mViewBinding.webView, web.lastLoadedUrl, null)
            assertEquals(View.VISIBLE, bar.visibility)
            // Progress is passed through unchanged, so 60 must show as 60.
            web.webChromeClient.onProgressChanged(page.mViewBinding.webView, 60)
            assertEquals(60, bar.progress)
            web.webViewClient.onPageFinished(page.mViewBinding.webView, web.lastLoadedUrl)
            assertEquals(View.GONE, bar.visibility)
        }
    }
}
