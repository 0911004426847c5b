/*
 * Key-value cache contract for the memory and disk caches; removing and clearing may throw
 * IOException.
 */
package com.peldevia.base.arch.cache

import java.io.IOException

interface Cache {
    operator fun get(key: Any): Any?
    operator fun set(key: Any, value: Any)

    @Throws(IOException::class)
    fun remove(key: Any): Any

    @Throws(IOException::class)
    fun clear()

    var size: Int
}
