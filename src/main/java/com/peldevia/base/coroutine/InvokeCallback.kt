/*
 * Invokes a callback's block with a value in the current scope, without switching context.
 */
package com.peldevia.base.coroutine

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.invokeCallback(
    callback: Coroutine.Callback<Any?>,
    value: Any?
) {
    callback.block.invoke(this, value)
}
