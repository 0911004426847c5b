/*
 * Module-visible helper that runs a block under an optional time limit.
 */
package com.peldevia.base.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

/**
 * 超时控制抛出异常
 */
@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun <T> CoroutineScope.executeInternalTimeout(
    timeMillis: Long,
    block: suspend CoroutineScope.() -> T
): T {
    // Any limit of zero or below runs the block without withTimeout.
    return if (timeMillis > 0) withTimeout(timeMillis) { block() } else block()
}
