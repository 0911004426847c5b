package com.peldevia.base.arch.list.adapter

/**
 * View type for the load-more row; item view types must avoid 999.
 */
const val ITEM_TYPE_LOAD_MORE = 999
