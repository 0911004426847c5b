/*
 * Footer states; only STATE_NONE hides BaseAdapter's footer row.
 */
package com.peldevia.base.arch.list.loadmore

enum class LoadMoreState {
    STATE_LOADING, STATE_FINISHED, STATE_ERROR, STATE_NONE, STATE_END
}
