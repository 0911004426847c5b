package com.peldevia.base.arch.list.loadmore

/**
 * Kind of load-more operation to perform.
 * */
enum class LoadMoreType {
    NONE, PRE, MORE
}
