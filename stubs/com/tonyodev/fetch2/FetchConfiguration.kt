// Stand-in for Fetch2's FetchConfiguration: how many downloads run at once, how often progress is
// reported, and the HTTP downloader (defaults: 1, 2000 ms, a plain OkHttpClient).
package com.tonyodev.fetch2

import android.content.Context
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import okhttp3.OkHttpClient

class FetchConfiguration private constructor(
    internal val downloadConcurrentLimit: Int,
    internal val progressReportingInterval: Long,
    internal val httpDownloader: OkHttpDownloader,
) {
    class Builder(context: Context) {
        private var limit = 1
        private var interval = 2000L
        private var downloader: OkHttpDownloader? = null

        fun setDownloadConcurrentLimit(limit: Int) = apply { this.limit = limit }
        fun setProgressReportingInterval(intervalMs: Long) = apply { interval = intervalMs }
        fun setHttpDownloader(downloader: OkHttpDownloader) = apply { this.downloader = downloader }
        fun build() = FetchConfiguration(limit, interval, downloader ?: OkHttpDownloader(OkHttpClient()))
    }
}
