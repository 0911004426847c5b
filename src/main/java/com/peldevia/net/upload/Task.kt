/*
 * Describes one file to upload by Uri and file type. init fills in its name, size, MD5 and a part
 * layout, and sets the init flag only when all of these succeed. Equality uses only uri and
 * fileType, so two tasks for the same file share one key, for example in ProgressMix.
 */
package com.peldevia.net.upload

import android.content.Context
import android.net.Uri

import com.peldevia.utils.FileUtils

import timber.log.Timber

class Task(val uri: Uri, val taskType: TaskType = TaskType.Fragment, val fileType: FileType) {
    var init: Boolean = false

    lateinit var part: Part
    lateinit var md5: String
    lateinit var name: String
    var size: Long = 0L


    fun init(context: Context): Boolean {
        // Returns false when the Uri has no name or a zero size, leaving init false and the
        // lateinit fields unset.
        val info = uri.info(context) ?: return false

        if (info.first.isNullOrBlank() || info.second == 0L) {
            return false
        }

        name = info.first
        size = info.second

        val uriMD5 = FileUtils.getUriMD5(uri, context)
        if (uriMD5.isNullOrBlank()) return false

        md5 = uriMD5

        // Fixed 10 MiB parts: a 25 MiB file gives 3 parts of 10, 10 and 5 MiB.
        part = calculateByPartSize(10 * 1024 * 1024L)

        Timber.d(
            "${part.let { "null() create part $it" } }"
        )
        init = true
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Task

        if (uri != other.uri) return false
        if (fileType != other.fileType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + fileType.hashCode()
        return result
    }

    /**
     * Reads the lateinit fields, so calling it before a successful init throws
     * UninitializedPropertyAccessException.
     */
    override fun toString(): String {
        return "Task(uri=$uri, taskType=$taskType, fileType=$fileType, part=$part, md5='$md5', name='$name', size=$size)"
    }
    enum class TaskType {
        Single,
        Fragment
    }
}
