// Stand-in for Fetch2's Fetch: downloads over the configured OkHttp client on background threads,
// at most downloadConcurrentLimit at once, writing each request's file. Listeners get, on the main
// thread: onAdded, onQueued, onProgress (every progressReportingInterval, and once at the end), then
// onCompleted or, after autoRetryMaxAttempts retries, onError. Downloads stay known (by id and tag)
// until removed; nothing is kept across instances.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2core.Func
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import okhttp3.Call

class Fetch private constructor(private val config: FetchConfiguration) {
    private val main = Handler(Looper.getMainLooper())
    private val executor = Executors.newFixedThreadPool(config.downloadConcurrentLimit) { r ->
        Thread(r, "fetch").apply { isDaemon = true }
    }
    private val listeners = CopyOnWriteArrayList<AbstractFetchListener>()
    private val tasks = ConcurrentHashMap<Int, Task>()

    fun addListener(listener: AbstractFetchListener): Fetch = apply { listeners.addIfAbsent(listener) }

    /** A request whose download (same url and file) is still queued or running is ignored. */
    fun enqueue(request: Request) {
        if (tasks[request.id]?.finished == false) return
        val task = Task(request)
        tasks[request.id] = task
        val queued = task.download
        task.post { it.onAdded(queued) }
        task.post { it.onQueued(queued, false) }
        executor.execute(task)
    }

    /** Forgets the download and stops it if running; the file is left as it is. */
    fun remove(id: Int): Fetch = apply {
        tasks.remove(id)?.apply {
            removed = true
            call?.cancel()
        }
    }

    fun getDownloadsByTag(tag: String, func: Func<List<Download>>): Fetch = apply {
        val found = tasks.values.filter { it.request.tag == tag }.map { it.download }
        main.post { func.call(found) }
    }

    private class HttpStatusException(code: Int) : IOException("HTTP $code")

    private inner class Task(val request: Request) : Runnable {
        @Volatile var download = Download(request.id, request.url, request.file, request.tag, 0, -1)
        @Volatile var finished = false
        @Volatile var removed = false
        @Volatile var call: Call? = null

        /** Sends one event to the listeners on the main thread, unless the download was removed. */
        fun post(event: (AbstractFetchListener) -> Unit) {
            main.post { if (!removed) listeners.forEach(event) }
        }

        override fun run() {
            var attempt = 0
            while (!removed) {
                try {
                    transfer()
                    if (removed) return
                    finished = true
                    val done = download
                    post { it.onCompleted(done) }
                    return
                } catch (e: IOException) {
                    if (removed || attempt++ < request.autoRetryMaxAttempts) continue
                    finished = true
                    val failed = download
                    val error = if (e is HttpStatusException) Error.REQUEST_NOT_SUCCESSFUL else Error.UNKNOWN_IO_ERROR
                    post { it.onError(failed, error, e) }
                    return
                }
            }
        }

        private fun transfer() {
            val call = config.httpDownloader.newCall(request.url).also { call = it }
            call.execute().use { response ->
                if (!response.isSuccessful) throw HttpStatusException(response.code)
                val body = response.body ?: throw IOException("no body")
                val total = body.contentLength()
                val file = File(request.file).apply { parentFile?.mkdirs() }
                val start = System.nanoTime()
                var lastReport = start
                var done = 0L
                download = download.copy(downloaded = 0, total = total)
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (!removed) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            download = download.copy(downloaded = done)
                            val now = System.nanoTime()
                            if ((now - lastReport) / 1_000_000 >= config.progressReportingInterval) {
                                lastReport = now
                                reportProgress(start, now)
                            }
                        }
                    }
                }
                if (removed) return
                download = download.copy(total = if (total > 0) total else done)
                reportProgress(start, System.nanoTime())
            }
        }

        private fun reportProgress(start: Long, now: Long) {
            val snapshot = download
            val perSecond = snapshot.downloaded * 1_000_000_000 / maxOf(now - start, 1)
            val eta = if (snapshot.total > 0 && perSecond > 0) (snapshot.total - snapshot.downloaded) * 1000 / perSecond else -1
            post { it.onProgress(snapshot, eta, perSecond) }
        }
    }

    companion object {
        /** A new Fetch for each call. */
        @JvmStatic
        fun getInstance(config: FetchConfiguration): Fetch = Fetch(config)
    }
}
