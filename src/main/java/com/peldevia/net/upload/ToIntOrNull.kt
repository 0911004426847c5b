/*
 * Narrows a Long to Int, yielding Int.MIN_VALUE when the value does not fit.
 */
package com.peldevia.net.upload

fun Long.toIntOrNull(): Int {
    val min = Int.MIN_VALUE
    val max = Int.MAX_VALUE
    return if (this !in min.toLong()..max.toLong()) min else this.toInt()
}
