/*
 * Holds values in an android.util.LruCache whose budget counts value characters, not entries;
 * least recently used entries are dropped beyond the limit.
 */
package com.peldevia.base.arch.cache

class LruCache : Cache {
    // lru cache size 5M
    var cacheSize = 1024 * 1024 * 5
    var lruCache: android.util.LruCache<Any, Any> = object : android.util.LruCache<Any, Any>(cacheSize) {
        // A value whose text is "abc" costs 3 of the 5,242,880 budget.
        override fun sizeOf(key: Any, value: Any): Int {
            return value.toString().length
        }
    }

    override fun get(key: Any): Any? {
        return lruCache[key]
    }

    override fun set(key: Any, value: Any) {
        lruCache.put(key, value)
    }

    override fun remove(key: Any): Any {
        return lruCache.remove(key)
    }

    override fun clear() {
        lruCache.evictAll()
    }

    /**
     * Because sizeOf is overridden, this reports the total character count, not the number of
     * entries.
     */
    override var size: Int = 0
        get() = lruCache.size()
        set(size) {
            field = size
        }
}
