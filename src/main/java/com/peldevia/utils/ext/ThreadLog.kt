/*
 * Prints a message to standard output, prefixed with the calling thread's name.
 */
package com.peldevia.utils.ext

fun threadLog(msg: Any) {
    println("[${Thread.currentThread().name}] $msg")
}
