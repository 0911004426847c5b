/*
 * Streams one part of an upload task's file as an octet-stream request body. writeTo opens the
 * task's URI for reading and seeks to the part's start offset from task.part. It then copies
 * exactly that part's length through a fixed buffer into the sink. Progress goes to the callback
 * at most every half second, and the file is closed afterwards.
 */
package okhttp3

import android.content.Context
import android.os.SystemClock
import com.peldevia.net.upload.BodyWriteCallback
import com.peldevia.net.upload.Task
import com.peldevia.net.upload.io.Utils
import com.peldevia.net.upload.toIntOrNull
import okhttp3.MediaType.Companion.toMediaType
import okio.BufferedSink
import timber.log.Timber

/**
 * 以随机读取方式只写出任务文件中一个分片的[RequestBody]
 *
 */
class PartRequestBody(
    val task: Task, private val index: Int, val callback: BodyWriteCallback,
    val context: Context
) : RequestBody() {
    companion object {
        /**
         * Each read asks for at most this many bytes.
         */
        const val BUFFER_SIZE = 2048L
        /**
         * Milliseconds that must pass between progress callbacks.
         */
        const val PROGRESS_INTERVAL = 500
    }

    override fun contentType(): MediaType? {
        return "application/octet-stream".toMediaType()
    }

    override fun writeTo(sink: BufferedSink) {
        // read file to buffered
        val randomAccessFile = Utils.openUriFile(context, task.uri, "r")
        try {
            val calculationSkip = task.part.calculationSkip(index)
            randomAccessFile.seek(calculationSkip)

            val partLength = task.part.getPartLength(index)
            Timber.d("writeTo() start index $index calculationSkip $calculationSkip partLength $partLength fileSize ${task.size} ")

            val startTime = SystemClock.elapsedRealtime()
            val buff = ByteArray(BUFFER_SIZE.toIntOrNull())

            var read = 0L
            val byteStream = sink.outputStream()
            // Starting at zero lets the first chunk report progress.
            var progressTime = 0L
            while (read < partLength) {
                // Take the smaller of a full buffer and what remains, so reading never runs into
                // the next part; e.g. 5000 bytes gives 2048, 2048, then 904.
                val byteCount: Long = if (partLength - read > BUFFER_SIZE) {
                    BUFFER_SIZE
                } else {
                    partLength - read
                }

                val refillableBufferLength =
                    randomAccessFile.read(buff, 0, byteCount.toIntOrNull())
                // A file that ends before the part does fails the upload.
                if (refillableBufferLength < 0) throw java.io.EOFException("file ended at $read of $partLength")
                // A read may return fewer bytes than requested, so the loop runs until partLength
                // is reached.
                read += refillableBufferLength

                byteStream.write(buff, 0, refillableBufferLength)
                val now = SystemClock.elapsedRealtime()
                if (now - progressTime > PROGRESS_INTERVAL) {
                    callback.onBodyWriteProgress(task, index, partLength, read)
                    progressTime = now
                }
            }

            byteStream.flush()

            val cost = SystemClock.elapsedRealtime() - startTime
            Timber.d("writeTo() end index $index calculationSkip $calculationSkip partLength $partLength fileSize ${task.size} cost $cost")
        } finally {
            randomAccessFile.close()
        }
    }
}
