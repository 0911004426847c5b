/*
 * Uploads a file chosen by Uri to NetConfig.domain, either as one multipart request or as several
 * chunk requests followed by a JSON request that submits the finished chunks. addTask obtains a
 * Task and calls prepareTask, which initialises the task on IO and hands it to runTask on the main
 * thread. runTask launches one coroutine per task and records it in jobs. Byte counts from each
 * PartRequestBody arrive through onBodyWriteProgress, are posted to mainHandle and merged by
 * progressMix before listeners see onProgress. Success and failure are reported on the main thread
 * and then remove the task from jobs, so the same task can be started again.
 */
package com.peldevia.net.upload

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.squareup.moshi.Moshi
import com.peldevia.net.CommonResponse
import com.peldevia.net.NetConfig
import com.peldevia.net.RetrofitClient
import com.peldevia.net.convert.MoshiResponseBodyConverter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.PartRequestBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

/**
 * Passes itself as the BodyWriteCallback to every PartRequestBody it builds, and receives their
 * write reports in onBodyWriteProgress.
 */
class UploadClient(private val retrofitClient: RetrofitClient, val context: Context) :
        BodyWriteCallback {

    /**
     * One write report for chunk index of task, carried as the obj of message 1 and handed to
     * progressMix.record on the main thread.
     */
    data class BodyProgress(
        var task: Task,
        var index: Int,
        var total: Long,
        var written: Long,
    )

    companion object {
        /**
         * Nullable because toMediaTypeOrNull returns null on a string it cannot parse; it is used
         * only for the chunk-done JSON body.
         */
        val JSON_TYPE: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()

        /**
         * Endpoint paths are appended directly to NetConfig.domain, with no separator added
         * between them.
         */
        const val SINGLE_UPLOAD: String = "upload"
        const val CHUNK_UPLOAD: String = "upload/chunk"
        const val CHUNK_DONE: String = "upload/chunk/done"
    }

    /**
     * 上传监听
     */
    interface UploadListener {
        fun onSuccess(task: Task, uploadResult: UploadResult)
        fun onFail(task: Task, throwable: Throwable)
        /**
         * onSuccess and onFail are called on the main thread; onProgress receives task.size as
         * total and progressMix's merged count as written, not the raw per-chunk values.
         */
        fun onProgress(task: Task, total: Long, written: Long)
    }

    /**
     * 已发起的任务
     */
    private val taskCache = mutableMapOf<String, Task>()

    /**
     * 协程任务
     */
    private val jobs = mutableMapOf<Task, Job>()

    /**
     * 监听
     */
    private val listeners = mutableListOf<UploadListener>()

    /**
     * Merges per-chunk reports into one written count for a task; it is only used from mainHandle,
     * so it is accessed on the main thread.
     */
    private val progressMix = ProgressMix()

    /**
     * Bound to the main looper, so progressMix and listener progress callbacks run on the main
     * thread whichever OkHttp thread wrote the body.
     */
    private val mainHandle = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 1 is the only message code, and only onBodyWriteProgress posts it.
            if (msg.what == 1) {
                val progress = msg.obj as UploadClient.BodyProgress
                val written = progressMix.record(progress)
                // Total is the whole file size rather than progress.total, so chunked tasks report
                // one overall figure.
                notifyListenerProgress(progress.task, progress.task.size, written)
            }
        }
    }

    /**
     * Built once per UploadClient and shared by the single, chunk and done calls.
     */
    private var okHttpClient: OkHttpClient = retrofitClient.getUploadOkHttpBuilder().build()
    /**
     * Parses every response body into a CommonResponse whose result is later mapped to
     * UploadResult.
     */
    private var moshiResponseBody: MoshiResponseBodyConverter<CommonResponse> =
        MoshiResponseBodyConverter(retrofitClient.moshi, retrofitClient)

    /**
     * 准备一个任务并运行
     */
    private fun prepareTask(task: Task): Boolean {
        // The task is initialised at most once, on IO. runTask is then switched to the main
        // thread, so the jobs map is only touched there, the same thread the notify methods use to
        // remove entries. A task that could not be initialised fails instead of running.
        return runBlocking(Dispatchers.IO) {
            // init runs only when task.init is false; an already initialised task counts as
            // prepared.
            val prepared = if (!task.init) task.init(context) else true
            withContext(Dispatchers.Main) {
                if (prepared) runTask(task) else notifyListenerFail(task, java.lang.RuntimeException("文件读取失败"))
            }
            prepared
        }
    }

    /**
     * 某个分片写了多少字节
     */
    override fun onBodyWriteProgress(task: Task, index: Int, total: Long, written: Long) {
        // May be called from request-writing threads; posting a message queues the report in order
        // for handling on the main thread.
        mainHandle.obtainMessage(1, BodyProgress(task, index, total, written)).sendToTarget()
    }

    /**
     * 添加监听
     */
    fun addListener(uploadListener: UploadListener) {
        // Duplicates are ignored, so a listener receives each callback once.
        if (!listeners.contains(uploadListener)) {
            listeners.add(uploadListener)
        }
    }

    /**
     * 移除监听
     */
    fun removeListener(listener: UploadListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    /**
     * 停止一个任务
     */
    fun stopTask(task: Task) {
        // Only a task with a recorded job is cancelled; removing the entry lets runTask accept it
        // again.
        jobs[task]?.run {
            this.cancel()
            jobs.remove(task)
        }
    }

    /**
     * 得到一个任务
     */
    fun obtainTask(
        uri: Uri,
        taskType: Task.TaskType = Task.TaskType.Fragment,
        fileType: FileType,
    ): Task {
        // A cached task for uri.path is returned unchanged, even if taskType or fileType differ
        // from the arguments.
        return taskCache[uri.path] ?: Task(uri, taskType, fileType)
    }

    /**
     * 添加一个任务
     */
    fun addTask(uri: Uri, fileType: FileType, taskType: Task.TaskType = Task.TaskType.Single) {
        // Runs off the caller's thread so prepareTask's runBlocking does not block it; this outer
        // coroutine is not stored in jobs.
        GlobalScope.launch {
            val task = obtainTask(uri, taskType, fileType)
            prepareTask(task)
        }
    }

    /**
     * 运行一个（准备完毕）的任务
     */
    private fun runTask(task: Task): Boolean {
        // A task that already has a job is not started twice; false tells the caller nothing ran.
        if (jobs[task] != null) return false

        // Single sends the whole file in one request; every other type takes the chunk path.
        if (task.taskType == Task.TaskType.Single) {
            val job = GlobalScope.launch {
                val result = withContext(Dispatchers.IO) {
                    try {
                        // The single upload reply is checked by checkChunkDone as well, because
                        // its result is parsed into an UploadResult in the same way.
                        okHttpClient.newCall(createSingleRequestBody(task, this@UploadClient)).execute()
                            .let { moshiResponseBody.convert(it.body!!) }
                    } catch (e: Exception) {
                        Timber.e(e, "chunk done upload error ")
                        // An exception becomes a CommonResponse, so the outcome flows through the
                        // same check as a server reply.
                        CommonResponse(null, status = 1, e.message)
                    }
                }
                withContext(Dispatchers.Main) {
                    val (success, uploadResult) = checkChunkDone(result)
                    if (success && uploadResult != null) {
                        notifyListenerSuccess(task, uploadResult)
                    } else {
                        notifyListenerFail(task, java.lang.RuntimeException("单文件上传失败"))
                    }
                }
            }
            // runTask runs on the main thread, so the coroutine's Main block cannot run, and
            // remove this entry, before this assignment.
            jobs[task] = job
        } else {
            // Requests are built on the main thread before launch, one per part index.
            val chunkRequestList = createFragmentRequestBody(task, this)
            val job = GlobalScope.launch {
                // 所有分片一起上传
                val responseList = chunkRequestList
                    .map { okHttpClient.newCall(it) }
                    .map { call ->
                        async(Dispatchers.IO) {
                            // Errors are caught inside each async block, so one failed chunk
                            // cancels none of the others and awaitAll always returns one response
                            // per request.
                            try {
                                call.execute().let { moshiResponseBody.convert(it.body!!) }
                            } catch (e: Exception) {
                                Timber.e(e, "chunk upload error ")
                                CommonResponse(null, status = 1, e.message)
                            }
                        }
                    }
                    .awaitAll()
                // Every chunk must report COMMON_RESPONSE_OK; a single failure fails the task and
                // the done request is never sent.
                val success = checkChunkList(responseList)
                if (!success) {
                    withContext(Dispatchers.Main) {
                        notifyListenerFail(task, java.lang.RuntimeException("分片任务失败"))
                    }
                    return@launch
                }
                // Sent only after all chunks succeeded; it carries the same uuid and chunkNum as
                // the chunk requests.
                val doneResult = withContext(Dispatchers.IO) {
                    try {
                        okHttpClient.newCall(createSubmitFragmentRequestBody(task)).execute()
                            .let { moshiResponseBody.convert(it.body!!) }
                    } catch (e: Exception) {
                        Timber.e(e, "chunk done upload error ")
                        CommonResponse(null, status = 1, e.message)
                    }
                }
                withContext(Dispatchers.Main) {
                    val (done, uploadResult) = checkChunkDone(doneResult)
                    if (done && uploadResult != null) {
                        notifyListenerSuccess(task, uploadResult)
                    } else {
                        notifyListenerFail(task, java.lang.RuntimeException("分片任务提交失败"))
                    }
                }
            }
            jobs[task] = job
        }
        return true
    }

    /**
     * 检查分片结果
     */
    private fun checkChunkList(chunkResponses: List<CommonResponse?>): Boolean =
        chunkResponses.filter { it?.status == NetConfig.COMMON_RESPONSE_OK }.size == chunkResponses.size

    /**
     * 检查所有分片合成后
     */
    private fun checkChunkDone(doneResponse: CommonResponse?): Pair<Boolean, UploadResult?> {
        // A null response counts as failure, because null?.status is null.
        val doneSuc = doneResponse?.status == NetConfig.COMMON_RESPONSE_OK
        var uploadResult: UploadResult? = null
        if (doneSuc) {
            // The result is a loosely typed JSON value; a null result throws at !!, which is
            // caught and returns (false, null).
            uploadResult = try {
                retrofitClient.moshi.adapter(UploadResult::class.java)
                    .fromJsonValue(doneResponse?.result)!!
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e(e, "chunk done parse upload error ${Unit}")
                return Pair(false, null)
            }
        } else doneResponse?.let { Timber.e("chunk done parse upload error code ${it.msg}") }

        // Gives (true, result) on a parsed success and (false, null) when the status is not OK.
        return Pair(doneSuc, uploadResult)
    }

    /**
     * 回调成功给上传监听器
     */
    private fun notifyListenerSuccess(task: Task, uploadResult: UploadResult) {
        listeners.forEach { it.onSuccess(task, uploadResult) }
        // Listeners are called before removal; removal lets runTask accept the same task again.
        jobs.remove(task)
    }

    /**
     * 回调失败给上传监听器
     */
    private fun notifyListenerFail(task: Task, throwable: Throwable) {
        listeners.forEach { it.onFail(task, throwable) }
        jobs.remove(task)
    }

    /**
     * 上传进度回调给自定义监听器
     */
    private fun notifyListenerProgress(task: Task, total: Long, written: Long) {
        listeners.forEach { it.onProgress(task, total, written) }
    }

    /**
     * 分片完成后需要通知一下服务器
     */
    private fun createSubmitFragmentRequestBody(task: Task): Request {
        // Values stay typed, so chunkNum and filesize serialise as JSON numbers and the others as
        // strings.
        val fields: MutableMap<String, Any> = mutableMapOf()
        fields["type"] = task.fileType.toString()
        fields["chunkNum"] = task.part.partCount
        fields["filesize"] = task.size
        fields["filename"] = task.name
        fields["uuid"] = task.md5

        // A fresh Moshi with built-in adapters is used rather than retrofitClient.moshi.
        val body = Moshi.Builder().build().adapter(Map::class.java).toJson(fields)
        Timber.d("createSubmitFragmentRequestBody: $body")
        val url = NetConfig.domain + CHUNK_DONE
        val builder: Request.Builder = Request.Builder().url(url)
        return builder.post(
            body.toRequestBody(JSON_TYPE)
        ).build()
    }

    /**
     * 分片请求
     */
    private fun createFragmentRequestBody(task: Task, callback: BodyWriteCallback): List<Request> {
        val requests = mutableListOf<Request>()
        // With partCount 3 this builds requests for chunkIndex 0, 1 and 2, each with its own
        // PartRequestBody, all sharing the same uuid, filename and chunkNum.
        for (part in 0 until task.part.partCount) {
            val filename = task.name

            val multipartBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)

                // 自定义字段
                .addFormDataPart("type", task.fileType.toString())
                .addFormDataPart("chunkIndex", part.toString())
                .addFormDataPart("chunkNum", task.part.partCount.toString())
                .addFormDataPart("filesize", task.size.toString())
                .addFormDataPart("filename", filename)
                .addFormDataPart("uuid", task.md5)

                // 文件
                .addFormDataPart(
                    "file",
                    filename,
                    PartRequestBody(task, part, callback, context)
                )
                .build()

            val build: Request.Builder = Request.Builder()
                .url(NetConfig.domain + CHUNK_UPLOAD).post(multipartBody)
            Timber.d("createSubmitFragmentRequestBody: $multipartBody")
            requests.add(build.build())
        }
        return requests
    }

    /**
     * 单文件上传
     */
    private fun createSingleRequestBody(task: Task, callback: BodyWriteCallback): Request {
        // Only type and the file are sent; PartRequestBody gets index 0, so its progress reports
        // use chunk 0.
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)

            // 自定义字段
            .addFormDataPart("type", task.fileType.toString())
            // 文件
            .addFormDataPart(
                "file",
                task.name,
                PartRequestBody(task, 0, callback, context)
            )
            .build()

        return Request.Builder()
            .url(NetConfig.domain + SINGLE_UPLOAD)
            .post(multipartBody)
            .build()
    }
}
