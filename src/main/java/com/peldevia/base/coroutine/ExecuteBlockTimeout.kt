/*
 * Runs a suspending block under an optional time limit.
 */
package com.peldevia.base.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

/**
 * 超时控制抛出异常
 */
@Suppress("BlockingMethodInNonBlockingContext")
private suspend fun <T> CoroutineScope.executeBlockTimeout(
    timeMillis: Long,
    block: suspend CoroutineScope.() -> T
): T {
    // Zero or negative runs the block unbounded; with 500, an overrun throws
    // TimeoutCancellationException.
    return if (timeMillis > 0) withTimeout(timeMillis) { block() } else block()
}
