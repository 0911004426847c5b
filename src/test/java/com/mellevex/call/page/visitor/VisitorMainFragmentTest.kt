/*
 * Tests the visitor home screen that MainActivity shows once the session is marked as a visitor.
 * The greeting must be the welcome string followed by the phone number used to log in. The test
 * then clicks each of the four tiles and checks the intent each one starts. Every intent must
 * target AppFragmentContainActivity with VisitorTabFragment and carry the tile's own index.
 */
package com.mellevex.call.page.visitor

import backend.BackendServer
import com.mellevex.call.R
import com.mellevex.call.TestBackend
import com.mellevex.call.page
import com.mellevex.call.page.AppFragmentContainActivity
import com.mellevex.call.page.MainActivity
import com.mellevex.call.page.visitor.VisitorScreens.app
import com.mellevex.call.page.visitor.tab.VisitorTabFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J8: the visitor home greets the user and opens each tile's tab. */
@RunWith(RobolectricTestRunner::class)
class VisitorMainFragmentTest {
    companion object {
        lateinit var server: BackendServer

        @JvmStatic @BeforeClass fun start() { server = TestBackend.start() }
        @JvmStatic @AfterClass fun stop() = server.stop()
    }

    @Test
    fun homeShowsWelcomeAndTilesOpenTheirTabs() {
        TestBackend.login("13800000001", reception = false)
        VisitorScreens.setVisitor()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        VisitorScreens.frames()
        // page is the fragment that MainActivity shows; for a visitor it must be
        // VisitorMainFragment.
        val home = activity.page as VisitorMainFragment
        assertEquals(app().getString(R.string.welcome) + "13800000001", home.mViewBinding.ivStatus.text.toString())
        val tiles = home.mViewBinding.recyclerView
        assertEquals(4, tiles.adapter!!.itemCount)
        for (i in 0..3) {
            VisitorScreens.row(tiles, i).performClick()
            // nextStartedActivity consumes each intent, so every tile is checked against its own
            // start and not a previous one.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(AppFragmentContainActivity::class.java.name, intent.component!!.className)
            assertEquals(VisitorTabFragment::class.java.name, intent.getStringExtra("INTENT_FRAGMENT_NAME"))
            // Tile i must open tab i. The default of -1 makes a missing extra fail the check.
            assertEquals(i, intent.getIntExtra("index", -1))
        }
    }
}
