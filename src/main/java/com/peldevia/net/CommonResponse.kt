/*
 * Response envelope holding a payload, a numeric status, an optional message and an optional extra
 * field.
 */
package com.peldevia.net

data class CommonResponse(
        val result: Any?,
        val status: Int,
        val msg: String?,
        val conversation: Any? = null
)
