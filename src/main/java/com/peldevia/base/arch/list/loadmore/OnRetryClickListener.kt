package com.peldevia.base.arch.list.loadmore

/**
 * Called when the load-more footer is tapped in its error state.
 */
interface OnRetryClickListener {
    fun onRetry()
}
