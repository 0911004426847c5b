/*
 * Tests how each RequestCacheStrategy combines a cached copy with a network fetch when a Coroutine
 * is wrapped with cache. Koin is started before each test with the Application and a Moshi
 * instance and is stopped after it. run wraps a coroutine that records its key in requested and
 * returns "net", then collects every onSuccess value, so a strategy that delivers twice yields two
 * entries. Tests cover a cache hit, a cache miss with its memory and disk copies, and DiskCache
 * and MemoryCache used directly.
 */
package com.peldevia.base

import android.app.Application
import com.peldevia.base.arch.BaseApplication
import com.peldevia.base.arch.cache.DiskCache
import com.peldevia.base.arch.cache.MemoryCache
import com.peldevia.base.arch.cache.RequestCacheManager
import com.peldevia.base.arch.cache.RequestCacheStrategy
import com.peldevia.base.arch.cache.RequestCacheStrategy.RequestCacheAndNet
import com.peldevia.base.arch.cache.RequestCacheStrategy.RequestCacheAndSaveCache
import com.peldevia.base.arch.cache.RequestCacheStrategy.RequestCacheOnly
import com.peldevia.base.arch.cache.RequestCacheStrategy.RequestCacheOrNet
import com.peldevia.base.arch.cache.RequestCacheStrategy.RequestNetAndSaveCache
import com.peldevia.base.coroutine.Coroutine
import com.peldevia.utils.PathUtils
import com.squareup.moshi.Moshi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RequestCacheStrategyTest {
    private val app = RuntimeEnvironment.getApplication()
    private val type = String::class.java
    /**
     * Keys whose network block actually ran, in order, showing which strategies skip the network.
     */
    private val requested = Collections.synchronizedList(mutableListOf<String>())

    // Disk keys must be lower case.
    private val names = mapOf(
        RequestCacheOnly to "cache-only", RequestNetAndSaveCache to "net-and-save",
        RequestCacheAndSaveCache to "cache-and-save", RequestCacheOrNet to "cache-or-net",
        RequestCacheAndNet to "cache-and-net"
    )

    @Before
    fun setUp() {
        // stopKoin in tearDown lets the next test call startKoin again without a clash.
        startKoin { modules(module { single<Application> { app }; single { Moshi.Builder().build() } }) }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * What onSuccess gets when strategy runs for key while the network answers "net".
     */
    private fun run(strategy: RequestCacheStrategy, key: String): List<String> {
        val got = Collections.synchronizedList(mutableListOf<String>())
        // Set by onFinally and polled by awaitMain, since got is complete only once the chain has
        // finished.
        var done = false
        Coroutine.async { requested += key; "net" }.cache(strategy, key, type)
            .onSuccess { got += it }.onFinally { done = true }
        awaitMain { done }
        return got
    }

    @Test
    fun eachStrategyWithACachedCopy() {
        // Seeds each key with "cached" before its strategy runs, so every strategy sees a hit.
        val got = names.map { (strategy, name) ->
            RequestCacheManager.INSTANCE.save("hit-$name", "cached", type)
            name to run(strategy, "hit-$name")
        }.toMap()
        assertEquals(mapOf(
            "cache-only" to listOf("cached"), "net-and-save" to listOf("net"),
            "cache-and-save" to listOf("cached"), "cache-or-net" to listOf("cached"),
            "cache-and-net" to listOf("cached", "net")
        ), got)
        // Cache-only and cache-or-net did not call the network when a copy existed, so only three
        // keys appear.
        assertEquals(listOf("hit-net-and-save", "hit-cache-and-save", "hit-cache-and-net"), requested)
        // What cache-and-save fetched is the next call's copy.
        assertEquals("net", RequestCacheManager.INSTANCE.get<String>("hit-cache-and-save", type))
    }

    @Test
    fun eachStrategyWithoutACachedCopySavesToMemoryAndDisk() {
        // Keys prefixed miss- have no saved copy.
        val got = names.map { (strategy, name) -> name to run(strategy, "miss-$name") }.toMap()
        assertEquals(mapOf(
            "cache-only" to listOf(), "net-and-save" to listOf("net"), "cache-and-save" to listOf("net"),
            "cache-or-net" to listOf("net"), "cache-and-net" to listOf("net")
        ), got)
        val disk = PathUtils.buildPath(5, "network", false, app)
        // drop(1) skips cache-only, the first map entry, which fetched nothing and so saved
        // nothing, as the assertNull below checks.
        names.values.drop(1).forEach {
            assertEquals("net", RequestCacheManager.INSTANCE.get<String>("miss-$it", type))
            // The disk file holds the value as JSON, hence the quotes, stored under the key with a
            // .0 suffix.
            assertEquals("\"net\"", File(disk, "miss-$it.0").readText())
        }
        assertNull(RequestCacheManager.INSTANCE.get<String>("miss-cache-only", type))
    }

    @Test
    fun aClearedDiskCacheTakesNewEntriesAndMemoryReadsItsOwnKeys() {
        val diskCache = DiskCache()
        diskCache["a"] = "1"
        // After clear the cache must still take writes; size 1 shows the old entry did not come
        // back.
        diskCache.clear()
        assertNull(diskCache["a"])
        diskCache["a"] = "2"
        assertEquals("2", diskCache["a"])
        assertEquals(1, diskCache.size)
        val memoryCache = MemoryCache()
        // MemoryCache is read here with an Int key.
        memoryCache[7] = "seven"
        assertEquals("seven", memoryCache[7])
    }
}
