/*
 * Delivers a value to a callback on the main dispatcher, optionally within the callback's own
 * context.
 */
package com.peldevia.base.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun Coroutine<*>.invokeCacheCallback(
    callback: Coroutine.Callback<Any?>,
    value: Any?
) {
    withContext(Dispatchers.Main) {
        callback.context?.let {
            // Its elements override Main's, so a dispatcher in it wins.
            withContext(this.coroutineContext + it) {
                callback.block.invoke(this, value)
            }
        } ?: callback.block.invoke(this, value)
    }
}
