/*
 * Compile-time string constants naming the reception and visitor types.
 */
package com.mellevex.call.data

object TYPE {
    const val TYPE_RECEPTION = "reception"
    const val TYPE_VISITOR = "visitor"
}
