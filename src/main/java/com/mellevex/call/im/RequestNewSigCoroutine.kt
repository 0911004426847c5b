/*
 * Looks up MainApi in Koin on each call and requests a new IM signature.
 */
package com.mellevex.call.im

import com.mellevex.call.net.MainApi
import org.koin.core.context.KoinContextHandler

suspend fun requestNewSigCoroutine() =
    KoinContextHandler.get().get<MainApi>().newImSign()
