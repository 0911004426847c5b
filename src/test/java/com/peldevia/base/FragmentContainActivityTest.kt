/*
 * Tests that IntentStarter launches FragmentContainActivity hosting the named BaseFragment
 * subclass. Each test starts from a plain launcher activity. shown replays the intent Robolectric
 * recorded into a new FragmentContainActivity and returns the fragment in R.id.appRoot. The checks
 * cover withData values in the fragment arguments, wrapping a layout in a QMUITopBar only when it
 * lacks its own bar, and a request code coming back to the fragment that started an activity.
 */
package com.peldevia.base

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.peldevia.base.arch.BaseApplication
import com.peldevia.base.arch.BaseFragment
import com.peldevia.base.arch.fragment.FragmentContainActivity
import com.peldevia.base.databinding.BaseLayoutEmptyBinding
import com.peldevia.base.databinding.BaseRootWithQmuitopbarLayoutBinding
import com.peldevia.base.util.IntentStarter
import com.qmuiteam.qmui.widget.QMUITopBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FragmentContainActivityTest {

    class PlainFragment : BaseFragment<BaseLayoutEmptyBinding>() {
        /**
         * Holds the request code from the last onActivityResult; stays null until a result
         * arrives.
         */
        var result: Int? = null

        override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}

        @Deprecated("")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            result = requestCode
        }
    }

    class OwnBarFragment : BaseFragment<BaseRootWithQmuitopbarLayoutBinding>() {
        override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}
    }

    /**
     * Only starts activities; shown reads its next started intent, so each startFragment must come
     * before its shown call.
     */
    private val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Opens what the launcher started and returns the fragment it hosts.
     */
    private fun shown(from: Activity = launcher): Fragment {
        // nextStartedActivity takes the recorded intent off the queue, so a second shown after one
        // start would get null.
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(from).nextStartedActivity)
            .setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.appRoot)!!
    }

    @Test
    fun showsTheNamedFragmentWithItsDataInsideTheTopBar() {
        // The null value under "none" must be dropped, as the containsKey assertion checks.
        IntentStarter.create(launcher).withData("rect", Rect(1, 2, 3, 4), "none", null)
            .startFragment(PlainFragment::class.java)
        val fragment = shown() as PlainFragment
        assertEquals(Rect(1, 2, 3, 4), fragment.requireArguments().getParcelable<Rect>("rect"))
        assertFalse(fragment.requireArguments().containsKey("none"))
        assertTrue(fragment.requireView().findViewById<View>(R.id.appToolbar) is QMUITopBar)
        // The fragment's own binding root sits inside appContent, showing the layout was wrapped
        // below the top bar.
        assertSame(fragment.requireView().findViewById<View>(R.id.appContent), fragment.mViewBinding.root.parent)
    }

    @Test
    fun aLayoutWithItsOwnTopBarIsNotWrapped() {
        IntentStarter.create(launcher).startFragment(OwnBarFragment::class.java)
        val fragment = shown() as OwnBarFragment
        // The binding root is the fragment view itself, so no wrapper was added.
        assertSame(fragment.mViewBinding.root, fragment.view)
    }

    @Test
    fun aFragmentGetsTheResultOfWhatItStarted() {
        IntentStarter.create(launcher).startFragment(PlainFragment::class.java)
        val fragment = shown() as PlainFragment
        IntentStarter.create(fragment).withRequestCode(1000).startFragment(OwnBarFragment::class.java)
        val started = shadowOf(fragment.requireActivity()).nextStartedActivityForResult
        // Delivers RESULT_OK for the started intent to the host activity; the assertion shows the
        // host passes it on to the fragment with request code 1000.
        shadowOf(fragment.requireActivity()).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        assertEquals(1000, fragment.result)
    }
}
