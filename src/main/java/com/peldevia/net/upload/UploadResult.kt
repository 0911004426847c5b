/*
 * Holds the fields returned for one uploaded file, with a string form listing each field.
 */
package com.peldevia.net.upload

data class UploadResult(
        val duration: Double?,
        val h: Int,
        val id: Int,
        val size: Int,
        val uri: String,
        val w: Int
) {
    override fun toString(): String {
        return "UploadResult(duration=$duration, h=$h, id=$id, size=$size, uri='$uri', w=$w)"
    }
}
