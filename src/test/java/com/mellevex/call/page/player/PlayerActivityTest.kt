/*
 * Checks PlayerActivity playing a reception recording served by BackendServer and saving it to the
 * gallery. Three saves that fail are also checked: a missing file, a gallery stream that throws
 * while copying, and a MediaStore provider whose insert returns null. recording uploads the app's
 * ring-tone resource as the recording and returns its URL with the bytes, so the saved copy can be
 * compared byte for byte. openPlayer starts the activity through PlayerActivity.start and builds
 * it from the intent that call sent, giving a test a hook before resume. Each save is judged by
 * the toast it ends with.
 */
package com.mellevex.call.page.player

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import backend.BackendServer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.mellevex.call.R
import com.mellevex.call.TestBackend
import com.mellevex.call.page.reception.petition.Receptions
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = TestBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        // The title passed to the player; the gallery entry's display name must equal it.
        const val TITLE = "张警官的接待视频_20240101120000.mp4"
    }

    /** A reception's recording on the stand-in (the app's ring tone as the file): its URL and bytes. */
    private fun recording(staffMobile: String, visitorMobile: String): Pair<String, ByteArray> {
        val (staff, visitor) = Receptions.staffAndVisitor(server, staffMobile, visitorMobile)
        val bytes = context.resources.openRawResource(R.raw.phone_ring).readBytes()
        return server.recordReception(Receptions.call(staff, visitor), bytes) to bytes
    }

    /** Opens the player as the app does; [beforeResume] sees it created, before playback may start. */
    private fun openPlayer(url: String, beforeResume: (PlayerActivity) -> Unit = {}): PlayerActivity {
        PlayerActivity.start(context, url, TITLE)
        // Builds the activity from the intent that start() just sent and only creates it, so
        // beforeResume runs before start and resume.
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(context).nextStartedActivity).create()
        beforeResume(controller.get())
        return controller.start().postCreate(null).resume().visible().get()
    }

    private fun saveAndAwaitToast(player: PlayerActivity, toast: String) {
        player.requireViewById<View>(R.id.lay_download).performClick()
        // Runs the main looper until the expected text is the latest toast.
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == toast }
    }

    @Test
    fun playsTheRecordingAndSavesItToTheGallery() {
        val (url, bytes) = recording("13800000051", "13900000051")
        var ended = false
        lateinit var exo: Player
        // Listening from before the resume: the short recording may end before setup returns.
        val player = openPlayer(url) {
            exo = it.requireViewById<PlayerView>(R.id.exo_view).player!!
            exo.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    // Once STATE_ENDED has been seen, the flag stays true whatever states follow.
                    ended = ended || state == Player.STATE_ENDED
                }
            })
        }
        // The player's own thread waits on the clock, which runs only as the test moves it.
        TestBackend.awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); ended }
        assertFalse("paused at the end", exo.playWhenReady)

        val gallery = ByteArrayOutputStream()
        val resolver = shadowOf(context.contentResolver)
        // Writes to the first video entry's uri are collected in gallery for the byte comparison.
        resolver.registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        saveAndAwaitToast(player, "视频已保存到相册")
        assertEquals(TITLE, resolver.insertStatements.single().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertArrayEquals(bytes, gallery.toByteArray())
    }

    @Test
    fun aFailedDownloadOrAGalleryThatRefusesTellsTheUser() {
        // A path the server holds no file for, so the download fails before anything reaches the
        // gallery.
        saveAndAwaitToast(openPlayer(server.url + "files/999/gone.mp4"), "视频保存失败")

        // A copy that fails part way takes its unfinished entry out of the gallery again.
        ShadowToast.reset()
        val entry = Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1")
        val resolver = shadowOf(context.contentResolver)
        // Every byte written throws, so the copy fails after the gallery entry has been inserted.
        resolver.registerOutputStream(entry, object : OutputStream() {
            override fun write(b: Int) = throw IOException("no space left")
        })
        saveAndAwaitToast(openPlayer(recording("13800000053", "13900000053").first), "视频保存失败")
        // Exactly that entry is deleted after the failed copy.
        assertEquals(listOf(entry), resolver.deletedUris)

        // Each failing case ends with the same toast text, so the toasts are reset before each
        // wait; otherwise the earlier toast would satisfy it at once.
        ShadowToast.reset()
        // MediaStore's provider is replaced by one whose insert returns null, so there is no entry
        // to write into.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
            override fun getType(uri: Uri) = null
            override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        })
        saveAndAwaitToast(openPlayer(recording("13800000052", "13900000052").first), "视频保存失败")
    }
}
