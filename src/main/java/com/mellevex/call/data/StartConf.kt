/*
 * Start configuration whose isOpenAppCenter defaults to true when omitted, though it may still be
 * null.
 */
package com.mellevex.call.data

data class StartConf(
    val isOpenAppCenter: Boolean? = true
)
