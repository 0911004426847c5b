/*
 * Kinds of media that an upload Task can declare for its file.
 */
package com.peldevia.net.upload

enum class FileType {
    image, audio, video, apk
}
