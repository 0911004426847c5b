package com.mellevex.call.page.reception.meeting

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.View.MeasureSpec
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mellevex.call.TestBackend
import com.mellevex.call.data.UserInfo
import com.mellevex.call.im.ImManager
import com.mellevex.call.net.MainApi
import com.peldevia.base.arch.fragment.FragmentContainActivity
import com.peldevia.base.util.IntentStarter
import com.tencent.liteav.login.ProfileManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/* What the meeting tests share: the screens as the app starts them, list rows, IM login. */

val app: Application get() = RuntimeEnvironment.getApplication()

/** The next activity the app asked for, waiting for it. */
fun nextStarted(): Intent {
    var intent: Intent? = null
    TestBackend.awaitMain { intent != null || shadowOf(app).nextStartedActivity?.also { intent = it } != null }
    return intent!!
}

/** Creates and shows the activity [intent] names, as Android would. */
@Suppress("UNCHECKED_CAST")
fun <A : Activity> launch(intent: Intent): A =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

/** The fragment of the FragmentContainActivity the app asked for next. */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> launchNextFragment(): F = launch<FragmentContainActivity>(nextStarted()).getFragment() as F

/** The reception's meeting list (its tab), as IntentStarter opens a page. */
fun openMeetings(): ReceptionMeetingFragment {
    IntentStarter.create(app).startFragment(ReceptionMeetingFragment::class.java)
    return launchNextFragment()
}

/** A meeting [host] (logged in) has created and entered on the server. */
fun runningMeeting(api: MainApi) = runBlocking {
    api.createMeeting().also { api.joinMeeting(MainApi.VideoConferencingId(it.videoconferencingId)) }
}

/** Row [position] of the list, laid out. */
fun RecyclerView.row(position: Int): View {
    measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The intent as another process gets it: written to a parcel and read back. */
fun Intent.parcelled(): Intent {
    val parcel = Parcel.obtain()
    writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
}

fun imLogin(user: UserInfo) = ImManager.login(app, user.id.toString(), user.userSig!!, callback = object : ProfileManager.ActionCallback {
    override fun onSuccess() {}

    override fun onFailed(code: Int, msg: String?) = throw AssertionError(msg)
})
