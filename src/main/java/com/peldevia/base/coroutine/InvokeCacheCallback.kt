package com.peldevia.base.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun Coroutine<*>.invokeCacheCallback(
    callback: Coroutine.Callback<Any?>,
    value: Any?
) {
    // Always switches to Main first.
    withContext(Dispatchers.Main) {
        // The cached value goes to a plain callback
        val dispatched = callback
        // A null context runs the block on Main; a dispatcher in it overrides Main.
        dispatched.context?.let {
            withContext(this.coroutineContext + it) {
                dispatched.block.invoke(this, value)
            }
        } ?: dispatched.block.invoke(this, value)
    }
}
