// Stand-in for Fetch2's Download: a snapshot of one download, as listeners and queries get it.
package com.tonyodev.fetch2

data class Download(
    val id: Int,
    val url: String,
    val file: String,
    val tag: String?,
    val downloaded: Long,
    /** Bytes in all, -1 while unknown. */
    val total: Long,
) {
    /** Percent done, -1 while the total is unknown. */
    val progress: Int get() = if (total > 0) (downloaded * 100 / total).toInt() else -1
}
