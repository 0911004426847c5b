/*
 * Stores values as text on disk through DiskLruCache, in a "network" folder under the app cache
 * path, with one value per entry and a 10 MB limit. The DiskLruCache is opened lazily on first
 * use. clear deletes it and puts in a new lazy holder, so the next access reopens an empty cache.
 * Keys and values are turned into text with toString, and get returns the stored text as a String.
 */
package com.peldevia.base.arch.cache

import android.app.Application
import com.jakewharton.disklrucache.DiskLruCache
import com.peldevia.utils.PathUtils
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import org.koin.java.KoinJavaComponent.inject

class DiskCache : Cache {
    // 磁盘缓存对象; clear() deletes it, and the next access opens a new one
    private var lazyDiskLruCache = newLazyDiskLruCache()
    /**
     * Each access reads the current holder, so the holder swapped in by clear takes effect at
     * once.
     */
    private val diskLruCache: DiskLruCache get() = lazyDiskLruCache.value

    /**
     * The block reads DISK_VALUE_COUNT and DISK_MAX_SIZE, which are set after this property, so it
     * only works because it runs lazily after construction.
     */
    private fun newLazyDiskLruCache() = lazy {
        DiskLruCache.open(
            File(
                PathUtils.buildPath(
                    PathUtils.PATH_PK_CACHE,
                    "network",
                    false,
                    inject(Application::class.java).value!!
                )
            ), 1, DISK_VALUE_COUNT, DISK_MAX_SIZE.toLong()
        )
    }

    // disk cache count
    private val DISK_VALUE_COUNT = 1

    // disk max size
    private val DISK_MAX_SIZE = 10 * 1024 * 1024

    // cache size
    override var size: Int = 0
        get() = diskLruCache.size().toInt()
        set(size) {
            field = size
        }

    // get data
    override fun get(key: Any): Any? {
        // Returns null when the key is absent (the snapshot is null) or when reading fails with
        // IOException.
        var snapShot: DiskLruCache.Snapshot? = null
        var stream: InputStream? = null
        try {
            snapShot = diskLruCache.get(key.toString())
            stream = snapShot?.getInputStream(0)
            return stream?.readBytes()?.let { String(it, Charset.defaultCharset()) }
        } catch (e: IOException) {
            try {
                stream?.close()
            } catch (e: IOException) {
            }
        } finally {
            // Closing the snapshot also closes the input stream it opened.
            snapShot?.close()
        }
        return null

    }

    // put data
    override fun set(key: Any, value: Any) {
        if (diskLruCache == null) return
        var editor: DiskLruCache.Editor? = null
        var writer: BufferedWriter? = null
        try {
            // edit gives null while another edit of the same key is open, and the write is then
            // skipped.
            if (diskLruCache.edit(key.toString()).also { editor = it } == null) return
            val outputStream = editor?.newOutputStream(0)
            writer = BufferedWriter(OutputStreamWriter(outputStream!!))
            writer.write(value.toString())
            // Flushed before the commit, which records the entry's length.
            writer.flush()
            editor?.commit()
            // Writes the journal to disk so the committed entry survives a restart.
            diskLruCache.flush()
        } catch (e: IOException) {
            try {
                // Aborting releases the entry's edit lock, so a failed write neither blocks later
                // edits nor leaves partial data.
                editor?.abort()
            } catch (e: IOException) {
            }
        } finally {
            try {
                writer?.close()
            } catch (e: IOException) {
            }
        }
    }

    // remove key's data
    @Throws(IOException::class)
    override fun remove(key: Any): Any {
        return diskLruCache.remove(key.toString())
    }

    // delete all data
    @Throws(IOException::class)
    override fun clear() {
        diskLruCache.delete()
        // delete closes the cache and removes its folder, so a new holder is needed before further
        // use.
        lazyDiskLruCache = newLazyDiskLruCache()
    }

}
