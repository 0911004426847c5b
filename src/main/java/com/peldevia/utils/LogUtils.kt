package com.peldevia.utils

import timber.log.Timber

object LogUtils {
    /**
     * Logging is on while a Timber tree is planted.
     */
    fun isEnable(): Boolean = Timber.treeCount() > 0
}
