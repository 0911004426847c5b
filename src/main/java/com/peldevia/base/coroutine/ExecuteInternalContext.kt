/*
 * Runs a block in the scope's context merged with an extra context, applying the coroutine's
 * timeout inside.
 */
package com.peldevia.base.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

private suspend fun <T> Coroutine<*>.executeInternalContext(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T {
    // A null timeout becomes 0, which means no limit.
    val timeMillis = this.timeMillis ?: 0L
    return withContext(scope.coroutineContext + context) {
        executeInternalTimeout(timeMillis, block)
    }
}
