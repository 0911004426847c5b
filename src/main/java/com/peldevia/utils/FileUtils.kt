package com.peldevia.utils

import android.content.Context
import android.net.Uri
import java.security.MessageDigest

object FileUtils {
    /**
     * MD5 of the content behind a file or content Uri, or null when it cannot be read.
     */
    fun getUriMD5(uri: Uri, context: Context): String? = try {
        context.contentResolver.openInputStream(uri)?.use { input ->
            val digest = MessageDigest.getInstance("MD5")
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read > 0) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
            CodesUtils.bytes2Hex(digest.digest())
        }
    } catch (e: Exception) {
        null
    }
}
