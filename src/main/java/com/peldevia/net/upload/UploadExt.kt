/*
 * Helpers for preparing an upload. Uri.info reads a file's name and size, either from the file
 * system or through a content resolver query. The two Task extensions split Task.size into a Part,
 * either by a target part size or by a target part count. Both splitters read size, so Task.init
 * must have set it first.
 */
package com.peldevia.net.upload

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import androidx.core.net.toFile

import kotlin.Pair

/**
 * 拿到文件的信息
 *
 * @param context 上下文
 * @return Pair(文件名:String, 文件大小:Long)
 */
fun Uri.info(context: Context): Pair<String, Long>? {
    var name: String? = null
    var size = 0L

    // file: Uris are read directly. Any other scheme is looked up through the DISPLAY_NAME and
    // SIZE columns, using only the first row.
    if ("file" == scheme) {
        name = this.lastPathSegment
        size = this.toFile().length()
    } else {
        val projection = arrayOf<String?>(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE
        )

        val metaCursor = context.contentResolver.query(this, projection, null, null, null)

        metaCursor?.use {
            if (it.moveToFirst()) {
                name = it.getString(0)
                size = it.getLong(1)
            }
        }
    }

    // A missing or blank name, or a size of zero or less, gives null, so zero-length files are
    // rejected.
    return if (name.isNullOrBlank() || size <= 0L) null else Pair(name, size)
}

/**
 * 分割文件分块大小
 * @receiver 任务
 * @param expectPartSize 期望每次上传的大小
 */
fun Task.calculateByPartSize(expectPartSize: Long): Part {
    val fileSize = size
    val everyPartSize: Long

    // A file smaller than one part becomes a single part spanning the whole file: 3 bytes with
    // 10-byte parts gives Part(1, 3, 3).
    return if (fileSize < expectPartSize) {
        Part(1, fileSize, fileSize)
    } else {
        val endPartSize: Long
        val partCount: Long
        if (fileSize % expectPartSize == 0L) {
            endPartSize = expectPartSize
            partCount = (fileSize / expectPartSize)
            everyPartSize = expectPartSize
        } else {
            endPartSize = fileSize % expectPartSize
            // For example, 25 bytes in parts of 10 gives an end part of 5 and a count of
            // (25-5)/10+1 = 3. A count beyond Int range becomes Int.MIN_VALUE.
            partCount = (fileSize - endPartSize) / expectPartSize + 1
            everyPartSize = expectPartSize
        }
        Part(partCount.toIntOrNull(), everyPartSize, endPartSize)
    }
}

/**
 * 分割文件分块总数
 * @receiver 任务
 * @param expectPartCount 期望上传份数
 */
fun Task.calculateByPartCount(expectPartCount: Int): Part {
    val fileSize = size
    val everyPartSize: Long
    // When there are no more bytes than requested parts, each part is one byte: 2 bytes asked for
    // 3 parts gives 2 parts of 1.
    return if (fileSize <= expectPartCount) Part(fileSize.toIntOrNull(), 1, 1)
    else {
        val endPartSize: Long

        // An even split: 12 bytes in 3 parts gives 4 each. A count of 1 always lands here, so the
        // division by expectPartCount - 1 below never sees zero.
        if (fileSize % expectPartCount == 0L) {
            everyPartSize = fileSize / expectPartCount
            endPartSize = everyPartSize
        } else {
            // Example: 10 bytes in 3 parts gives others (10-(10%3+1))/2=4 and the end part the
            // rest, 10-4*2=2; 13 bytes give 5, 5 and 3.
            everyPartSize = (fileSize - (fileSize % expectPartCount + 1)) / (expectPartCount - 1)
            endPartSize = fileSize - everyPartSize * (expectPartCount - 1)
        }
        Part(expectPartCount, everyPartSize, endPartSize)
    }
}
