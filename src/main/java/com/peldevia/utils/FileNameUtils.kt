package com.peldevia.utils

object FileNameUtils {
    /**
     * The last path segment of a url or path, without its query: "http://h/a/b.apk?x=1" gives "b.apk".
     */
    fun getName(url: String): String = url.substringBefore('?').substringAfterLast('/')
}
