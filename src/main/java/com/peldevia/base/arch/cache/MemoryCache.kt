/*
 * In-memory cache that forwards every Cache call to its own LruCache.
 */
package com.peldevia.base.arch.cache

class MemoryCache : Cache by LruCache()
