package com.peldevia.base.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun Coroutine<*>.invokeCacheCallback(
    callback: Coroutine.CacheCallback<Any?>,
    value: Any?
) {
    // Always switches to Main first.
    withContext(Dispatchers.Main) {
        // The cache callback is dispatched as a plain callback
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        val dispatched = callback as Coroutine.Callback<Any?>
        // A null context runs the block on Main; a dispatcher in it overrides Main.
        dispatched.context?.let {
            withContext(this.coroutineContext + it) {
                dispatched.block.invoke(this, value)
            }
        } ?: dispatched.block.invoke(this, value)
    }
}
