/*
 * Receives the byte counts written so far for one indexed part of a task.
 */
package com.peldevia.net.upload

interface BodyWriteCallback {
    fun onBodyWriteProgress(
        task: Task,
        index: Int,
        total: Long,
        written: Long
    )
}
