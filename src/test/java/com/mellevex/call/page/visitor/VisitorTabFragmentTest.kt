/*
 * Tests the visitor tab screen. Opened with index 1, it must show that page among four tabs. The
 * toolbar's logout item must end the session and start LoginActivity with LoginFragment. The item
 * is found by its visible text within the toolbar, so changing that text breaks the lookup.
 */
package com.mellevex.call.page.visitor

import android.view.View
import backend.BackendServer
import com.mellevex.call.R
import com.mellevex.call.TestBackend
import com.mellevex.call.data.UserManager
import com.mellevex.call.page.login.LoginActivity
import com.mellevex.call.page.login.LoginFragment
import com.mellevex.call.page.visitor.VisitorScreens.app
import com.qmuiteam.qmui.widget.QMUITopBar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The visitor's tab screen: it opens on the tile's tab, and its toolbar logs out to login. */
@RunWith(RobolectricTestRunner::class)
class VisitorTabFragmentTest {
    companion object {
        lateinit var server: BackendServer

        @JvmStatic @BeforeClass fun start() { server = TestBackend.start() }
        @JvmStatic @AfterClass fun stop() = server.stop()
    }

    @Test
    fun opensOnItsTabAndToolbarLogoutReturnsToLogin() {
        TestBackend.login("13800000002", reception = false)
        VisitorScreens.setVisitor()
        val tab = VisitorScreens.openTab(1)
        assertEquals(1, tab.mViewBinding.pager.currentItem)
        assertEquals(4, tab.mViewBinding.tabs.tabCount)

        val bar = tab.requireView().findViewById<QMUITopBar>(R.id.appToolbar)
        val found = ArrayList<View>()
        // findViewsWithText matches the displayed text, so the logout control is found without its
        // id. single() fails if none or more than one matches.
        bar!!.findViewsWithText(found, "退出登录", View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()

        // Logout must clear the stored login, not only leave the screen.
        assertFalse(UserManager.isLogin(app()))
        val intent = shadowOf(app()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // The login screen is chosen by the fragment-name extra of the container activity.
        assertEquals(LoginFragment::class.java.name, intent.getStringExtra("INTENT_FRAGMENT_NAME"))
    }
}
