/*
 * Provides random-access reads and writes on a content Uri by opening it twice, once read-only and
 * once read-write. Each descriptor is wrapped in a file stream whose channel does the I/O. Read
 * and write share one position field: each call seeks its channel there, transfers data, then
 * stores the channel's new position. So a write continues where the last read or write ended.
 * Construction opens everything, and close releases both streams and descriptors and must come
 * last.
 */
package com.peldevia.net.upload

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

/**
 * 本地文件分块读取类
 * @param treeUri 通过系统分享/系统文件管理器SAF拿到的文件Uri
*/
class RandomAccessUri(treeUri: Uri?, context: Context) {

    private var position = 0L
    private var pfdInput: ParcelFileDescriptor? = null
    private var pfdOutput: ParcelFileDescriptor? = null
    private var fis: FileInputStream? = null
    private var fos: FileOutputStream? = null

    /**
     * Separate read and write descriptors on one Uri; if opening fails the read descriptor is
     * closed and the error reaches the caller.
     */
    init {
        try {
            val contentResolver = context.contentResolver
            // A null Uri fails here with a NullPointerException, which the FileNotFoundException
            // handler below does not catch.
            pfdInput = contentResolver.openFileDescriptor(treeUri!!, "r")
            pfdOutput = context.contentResolver.openFileDescriptor(treeUri, "rw")
            fis = pfdInput!!.fileDescriptor.run {
                FileInputStream(this)
            }

            fos = pfdOutput!!.fileDescriptor.run {
                FileOutputStream(this)
            }

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            pfdInput?.close()
            throw e
        }
    }

    fun read(buffer: ByteBuffer?, offset: Long, length: Int): Int {

        return try {

            val fch = fis!!.channel
            // Reads up to the buffer's remaining bytes from the shared position. For example,
            // position 0 and a full 4096-byte read leave the position at 4096.
            fch.position(position)
                val read = fch.read(buffer)
                position = fch.position()

            read
        } catch (e: IOException) {
            // An IOException is reported as -1, the same value the channel returns at end of file.
            e.printStackTrace()
            -1
        }
    }

    fun write(buffer: ByteBuffer?): Int {
        return try {
            val fch = fos!!.channel
            fch.position(position)
            val wb = fch.write(buffer)
            position = fch.position()

            wb
        } catch (e: IOException) {
            e.printStackTrace()
            -1
        }
    }


    @Throws(IOException::class)
    fun position(): Long {
        return position
    }
    @Throws(IOException::class)
    fun position(newPosition: Long): RandomAccessUri {
        position = newPosition
        return this;
    }

    @Throws(IOException::class)
    fun size(): Long {
        return fis!!.channel.size()
    }

    @Throws(IOException::class)
    fun force(metadata: Boolean) {
        val fch = fos!!.channel
        fch.force(metadata)

        // After the channel is flushed, sync asks the OS to push the write descriptor's data to
        // the storage device.
        pfdOutput!!.fileDescriptor.sync()
    }

    @Throws(Exception::class)
    fun truncate(size: Long): Long {
        val fch = fos!!.channel
        return try {
            val truncate = fch.truncate(size)
            // Returns the size after truncating, or -1 on failure. A size larger than the file
            // leaves it unchanged.
            truncate.size()
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
    }

    @Throws(IOException::class)
    fun close() {
        // Closes the channel before its stream, and both streams before their descriptors. Any
        // read, write or size call after this fails.
        val fch = fos!!.channel
        fch.close()

        fos!!.close()
        fis!!.close()

        pfdInput!!.close()
        pfdOutput!!.close()
    }
}
