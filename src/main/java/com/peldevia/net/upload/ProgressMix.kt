package com.peldevia.net.upload

class ProgressMix {

   private val taskProgress: MutableMap<Task, MutableMap<Int, Long>> = mutableMapOf()

    /**
     * Keeps the latest count per part index and returns the task's total over all parts.
     */
    fun record(bodyProgress: UploadClient.BodyProgress): Long {
        fun createDis2Long(): MutableMap<Int, Long> {
            taskProgress[bodyProgress.task] = linkedMapOf()
            return taskProgress[bodyProgress.task]!!
        }

        val find = if (taskProgress.contains(bodyProgress.task))
            taskProgress[bodyProgress.task]
        else createDis2Long()

        // Replaces the previous value, so each report must carry that part's running count.
        find!![bodyProgress.index] = bodyProgress.written

        return find.values.sum()
    }
}
