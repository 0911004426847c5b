package com.mellevex.call.page.player

import android.app.Activity
import android.content.Context
import com.peldevia.utils.ext.toast
import com.tonyodev.fetch2.AbstractFetchListener
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Request
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Downloads a video with Fetch into the app's files, tagged with its file name; a finished
 * download is handed to saveVideoFile, which copies it into the gallery.
 */
object SimpleVideoDownloader : AbstractFetchListener() {

    lateinit var mAppContext: Context

    private val fetch: Fetch by lazy {
        Fetch.getInstance(FetchConfiguration.Builder(mAppContext).build()).addListener(this)
    }

    fun download(url: String, name: String, activity: Activity) {
        mAppContext = activity.applicationContext
        val request = Request(url, getDownloadFile(mAppContext, name, true).absolutePath)
        request.tag = name
        fetch.enqueue(request)
    }

    /**
     * The file the download is written to while it runs (temp), or its final name.
     */
    fun getDownloadFile(context: Context, name: String, temp: Boolean): File =
        File(context.filesDir, "video/" + name + if (temp) ".download" else "")

    override fun onCompleted(download: Download) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                saveVideoFile(download)
            } catch (e: Exception) {
                onSaveFailed()
            }
        }
    }

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        onSaveFailed()
    }
}

fun onCopyFinished() {
    SimpleVideoDownloader.mAppContext.toast("视频已保存到相册")
}

/**
 * May be called off the main thread, so the toast is posted to it.
 */
fun onSaveFailed() {
    MainScope().launch { SimpleVideoDownloader.mAppContext.toast("视频保存失败") }
}
