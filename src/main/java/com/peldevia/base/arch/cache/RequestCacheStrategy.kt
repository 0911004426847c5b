/*
 * Decides how a keyed request combines the value stored in RequestCacheManager.INSTANCE with a
 * fresh call to request. Each sealed subtype implements execute: some read the stored value by key
 * and Type and pass it to cacheCallback, and some run request and pass the response to
 * netCallback. Those that run request also save the response under the same key and Type, so a
 * later call with that key can read it back.
 */
package com.peldevia.base.arch.cache

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

sealed class RequestCacheStrategy {
    /**
     * key and type must match between the save and get calls for a stored value to be found again;
     * either callback may be null, which skips that delivery.
     */
    abstract suspend fun <T> execute(
        key: String,
        type: Type,
        request: suspend () -> T,
        cacheCallback: (suspend (T) -> Unit)?,
        netCallback: (suspend (T) -> Unit)?
    )

    object RequestCacheOnly : RequestCacheStrategy() {
        override suspend fun <T> execute(
            key: String,
            type: Type,
            request: suspend () -> T,
            cacheCallback: (suspend (T) -> Unit)?,
            netCallback: (suspend (T) -> Unit)?
        ) {
            // Errors from the read or from cacheCallback are printed and swallowed, so when
            // nothing is stored, nothing is delivered and request is never called.
            try {
                withContext(Dispatchers.IO) {
                    val cache: T? = RequestCacheManager.INSTANCE.get(key, type)
                    if (cache != null) {
                        cacheCallback?.invoke(cache)
                    }
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }
    }

    object RequestNetAndSaveCache : RequestCacheStrategy() {
        override suspend fun <T> execute(
            key: String,
            type: Type,
            request: suspend () -> T,
            cacheCallback: (suspend (T) -> Unit)?,
            netCallback: (suspend (T) -> Unit)?
        ) {
            // request runs on the caller's context and its exceptions propagate, so nothing is
            // saved when it fails. netCallback sees the response before it is saved, and only a
            // failed save is swallowed.
            val response = request()
            netCallback?.invoke(response)
            try {
                withContext(Dispatchers.IO) {
                    RequestCacheManager.INSTANCE.save(key, response, type)
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }
    }

    object RequestCacheAndSaveCache : RequestCacheStrategy() {
        override suspend fun <T> execute(
            key: String,
            type: Type,
            request: suspend () -> T,
            cacheCallback: (suspend (T) -> Unit)?,
            netCallback: (suspend (T) -> Unit)?
        ) {
            withContext(Dispatchers.IO) {
                var cache: T? = null
                try {
                    cache = RequestCacheManager.INSTANCE.get(key, type)
                    if (cache != null) {
                        cacheCallback?.invoke(cache)
                    }
                } catch (ignore: Exception) {
                    Timber.d("executeFail, key: $key, type: $type, request: $request, cacheCallback: $cacheCallback, netCallback: $netCallback")
                }
                // request always runs. netCallback fires only when no stored value was read, so
                // the caller normally gets one delivery. If cacheCallback throws after a
                // successful read, cache is already set and netCallback is skipped.
                val response = request()
                RequestCacheManager.INSTANCE.save(key, response, type)
                if (cache == null) {
                    netCallback?.invoke(response)
                }
            }
        }

    }


    object RequestCacheOrNet : RequestCacheStrategy() {
        override suspend fun <T> execute(
            key: String,
            type: Type,
            request: suspend () -> T,
            cacheCallback: (suspend (T) -> Unit)?,
            netCallback: (suspend (T) -> Unit)?
        ) {
            withContext(Dispatchers.IO) {
                var cache: T? = null
                try {
                    cache = RequestCacheManager.INSTANCE.get(key, type)
                    if (cache != null) {
                        cacheCallback?.invoke(cache)
                    }
                } catch (ignore: Exception) {
                    Timber.d("executeFail, key: $key, type: $type, request: $request, cacheCallback: $cacheCallback, netCallback: $netCallback")
                }
                // The network is used only on a miss; a hit returns here without refreshing the
                // stored value.
                if (cache == null) {
                    val response = request()
                    RequestCacheManager.INSTANCE.save(key, response, type)
                    netCallback?.invoke(response)
                }
            }
        }
    }

    object RequestCacheAndNet : RequestCacheStrategy() {
        override suspend fun <T> execute(
            key: String,
            type: Type,
            request: suspend () -> T,
            cacheCallback: (suspend (T) -> Unit)?,
            netCallback: (suspend (T) -> Unit)?
        ) {
            // Both callbacks can fire, cache first and then network. Both run on Dispatchers.IO
            // because they are invoked inside withContext.
            withContext(Dispatchers.IO) {
                try {
                    val cache: T? = RequestCacheManager.INSTANCE.get(key, type)
                    if (cache != null) {
                        cacheCallback?.invoke(cache)
                    }
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
                val response = request()
                RequestCacheManager.INSTANCE.save(key, response, type)
                netCallback?.invoke(response)
            }
        }
    }

}
