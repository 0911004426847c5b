/*
 * Builds CommonAdapter instances whose diffing comes from the host list's own diffCallback. The
 * plain variants pass only the item binding id. The page variants also pass a click binding id,
 * extra binding data, the host itself and its retryClickListener.
 */
package com.peldevia.base.arch.list

import com.peldevia.base.arch.list.adapter.CommonAdapter

fun <T> BaseListFragment<*, *, T>.createAdapter(itemRootBrId: Int, itemLayoutId: Int): CommonAdapter<T> {
    return object : CommonAdapter<T>(
        diffCallback,
        itemRootBrId
    ) {
        /**
         * Every view type inflates the same itemLayoutId, so this adapter fits single-layout
         * lists.
         */
        override fun getLayoutId(viewType: Int): Int {
            return itemLayoutId
        }
    }
}

/**
 * itemClickBrId defaults to 0 and extendBindingData to null when the caller passes neither.
 */
fun <T> BaseListFragment<*, *, T>.createPageAdapter(
    itemRootBrId: Int,
    itemLayoutId: Int,
    itemClickBrId: Int = 0,
    extendBindingData: Map<Int, Any>? = null
): CommonAdapter<T> {
    return object : CommonAdapter<T>(
        diffCallback,
        itemRootBrId,
        itemClickBrId,
        extendBindingData,
        this,
        retryClickListener
    ) {
        override fun getLayoutId(viewType: Int): Int {
            return itemLayoutId
        }
    }
}

fun <T> BaseListActivity<*, *, T>.createAdapter(itemRootBrId: Int, itemLayoutId: Int): CommonAdapter<T> {
    return object : CommonAdapter<T>(
        diffCallback,
        itemRootBrId
    ) {
        override fun getLayoutId(viewType: Int): Int {
            return itemLayoutId
        }
    }
}

fun <T> BaseListActivity<*, *, T>.createPageAdapter(
    itemRootBrId: Int,
    itemLayoutId: Int?,
    itemClickBrId: Int = 0,
    extendBindingData: Map<Int, Any>? = null
): CommonAdapter<T> {
    return object : CommonAdapter<T>(
        diffCallback,
        itemRootBrId,
        itemClickBrId,
        extendBindingData,
        this,
        retryClickListener
    ) {
        /**
         * Unlike the fragment version, itemLayoutId is nullable here and is unwrapped only when a
         * layout is requested.
         */
        override fun getLayoutId(viewType: Int): Int {
            return itemLayoutId!!
        }
    }
}
