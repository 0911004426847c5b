package com.mellevex.call.page.reception.manager

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mellevex.call.R
import com.mellevex.call.TestBackend
import com.peldevia.base.arch.fragment.FragmentContainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test support for the admin screens: the admin menu in the holder activity IntentStarter uses,
 * and the screens the app starts from there.
 */
object AdminScreens {
    val app get() = RuntimeEnvironment.getApplication()

    /** Shows the admin menu, taps its entry [index] and launches the screen that starts. */
    fun open(index: Int): ActivityController<FragmentContainActivity> {
        val menu = launch(
            Intent(app, FragmentContainActivity::class.java)
                .putExtra("INTENT_FRAGMENT_NAME", ReceptionManagerFragment::class.java.name)
        )
        row(menu, index).performClick()
        return next()
    }

    /** Launches the screen the app started last. */
    fun next(): ActivityController<FragmentContainActivity> = launch(shadowOf(app).nextStartedActivity)

    private fun launch(intent: Intent) = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup()

    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> fragment(screen: ActivityController<FragmentContainActivity>) = screen.get().getFragment() as F

    fun list(screen: ActivityController<FragmentContainActivity>): RecyclerView =
        screen.get().requireViewById(R.id.recyclerView)

    /** The row at [position] of the screen's list, once loaded and laid out. */
    fun row(screen: ActivityController<FragmentContainActivity>, position: Int): View {
        val list = list(screen)
        TestBackend.awaitMain { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        TestBackend.awaitMain { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
