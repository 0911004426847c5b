/*
 * Wraps an OkHttp response body so reading it is throttled to a per-second byte budget. It
 * registers with EventBus when built and unregisters on close, so the budget can change at runtime
 * through events that match its url. source() lazily builds one buffered forwarding source. Its
 * read() counts bytes inside a one-second window and sleeps the calling thread for the rest of the
 * window once the budget is reached. A limit change restarts the window on the next read.
 */
package com.peldevia.apk

import android.os.SystemClock

import okhttp3.MediaType
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class SpeedLimitResponseBody(val url: String, private var speedLimit: Long, private val mResponseBody: ResponseBody) :
    ResponseBody() {

    companion object {
        private const val TAG = "SpeedLimitResponseBody"
    }

    private var mBufferedSource: BufferedSource? = null
    /**
     * Set by the event handler and cleared by read(), which restarts the window when it sees it.
     */
    private var mLimitChangeFlag = false

    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun getSpeedLimit() = speedLimit

    fun setSpeedLimit(speedLimit: Long) {
        this.speedLimit = speedLimit
    }

    override fun contentType(): MediaType? {
        return mResponseBody.contentType()
    }

    override fun contentLength(): Long {
        return mResponseBody.contentLength()
    }

    @Subscribe
    fun onSpeedLimitEvent(downloadConfigEvent: DownloadConfigEvent) {
        Timber.d("onSpeedLimitEvent() called with: downloadConfigEvent = [$downloadConfigEvent]")
        // Events for other urls are ignored, so each body follows only its own download's config.
        if (downloadConfigEvent.url == url) {
            speedLimit = downloadConfigEvent.downloadConfig.speedLimit
            mLimitChangeFlag = true
        }
    }

    override fun source(): BufferedSource {
        // Built once, so repeated source() calls share the same buffer and window counters.
        if (null == mBufferedSource) {
            mBufferedSource = source(mResponseBody.source()).buffer()
        }
        return mBufferedSource!!
    }

    /**
     * Unregistering stops the bus from delivering further limit events to a closed body.
     */
    override fun close() {
        super.close()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var cacheStartTime: Long = 0
            var cacheTotalBytesRead: Long = 0
            override fun read(sink: Buffer, byteCount: Long): Long {
                if (mLimitChangeFlag) {
                    cacheStartTime = 0
                    cacheTotalBytesRead = 0
                    mLimitChangeFlag = false
                }
                if (cacheStartTime == 0L) {
                    cacheStartTime = SystemClock.uptimeMillis()
                }
                // Each underlying read asks for at most 1024 bytes, whatever byteCount is.
                val bytesRead = super.read(sink.buffer, 1024L)
                if (bytesRead == -1L) return bytesRead //读取完毕
                cacheTotalBytesRead += bytesRead
                val costTime = SystemClock.uptimeMillis() - cacheStartTime
                // Example: with a limit of 10240, ten 1024-byte reads done in 300 ms reach the
                // limit, so the thread sleeps 700 ms and the window starts over.
                if (costTime <= 1000 && cacheTotalBytesRead >= getSpeedLimit()) {
                    val sleep = 1000 - costTime
                    Timber.d("sleep sleep:${sleep} costTime:${costTime} ")
                    SystemClock.sleep(sleep)
                    cacheStartTime = 0
                    cacheTotalBytesRead = 0
                }
                return bytesRead
            }
        }
    }
}
