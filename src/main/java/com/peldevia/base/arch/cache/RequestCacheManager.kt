/*
 * Caches objects as Moshi JSON in two tiers, memory and disk, behind a lazily created shared
 * INSTANCE. save serializes once and writes the same string to both tiers. get checks memory
 * first, then disk, and parses the string back with an adapter for the given Type.
 */
package com.peldevia.base.arch.cache

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.net.URLEncoder
import org.koin.java.KoinJavaComponent.inject

/**
 * cache data
 */
class RequestCacheManager {
    private val diskCache: DiskCache by lazy { DiskCache() }
    private val memoryCache: MemoryCache by lazy { MemoryCache() }

    companion object {
        val INSTANCE: RequestCacheManager by lazy { RequestCacheManager() }
    }

    /**
     * put data to cache
     */
    fun <T> save(key: String, value: T?, type: Type) {
        // An empty key or a null value stores nothing.
        if (key != "" && value != null) {
            val adapter: JsonAdapter<T> = inject<Moshi>(Moshi::class.java).value!!.adapter(type)
            val elementString = adapter.toJson(value)
            memoryCache[key] = elementString
            // The disk key is URL-encoded while the memory key is raw; get encodes the same way,
            // so lookups match.
            diskCache[URLEncoder.encode(key, "utf-8")] = elementString
        }
    }

    /**
     * get cache data
     */
    fun <T> get(key: String, type: Type): T? {
        var obj = memoryCache.get(key)
        if (obj == null) {
            // A disk hit is returned without being copied back into memory.
            obj = diskCache[URLEncoder.encode(key, "utf-8")]
        }
        if (obj != null) {
            return inject<Moshi>(
                Moshi::class.java
            ).value!!.adapter<T>(type).fromJson(
                obj.toString()
            )
        }
        return null
    }


}
