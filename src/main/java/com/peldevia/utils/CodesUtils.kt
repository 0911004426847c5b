package com.peldevia.utils

object CodesUtils {
    /**
     * Lower-case hex, two characters a byte: {0x0f, 0xa0} gives "0fa0".
     */
    fun bytes2Hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
