/*
 * Combines per-part upload progress into a running total for each task. Each record keeps the
 * latest written count for a part index, then returns the sum over all of that task's parts.
 */
package com.peldevia.net.upload

class ProgressMix {

   private val taskProgress: MutableMap<Task, MutableMap<Int, Long>> = mutableMapOf()

    fun record(bodyProgress: UploadClient.BodyProgress): Long {
        fun createPartProgress(): MutableMap<Int, Long> {
            taskProgress[bodyProgress.task] = linkedMapOf()
            return taskProgress[bodyProgress.task]!!
        }

        val partProgress = if (taskProgress.contains(bodyProgress.task))
            taskProgress[bodyProgress.task]
        else createPartProgress()

        // Overwrites rather than adds: recording 100 and then 300 for index 0 counts 300.
        partProgress!![bodyProgress.index] = bodyProgress.written

        return partProgress.values.sum()
    }
}
