package com.peldevia.base.arch.list.adapter

import android.view.View

/**
 * A fun interface, so a lambda can serve as the listener; one callback receives every clicked
 * view.
 */
fun interface OnItemClickListener<T> {
    /**
     * When implementing [itemClickListener],
     * always test whether callback "view" and the real view
     * you want to bind with is the same object, for example:
     * ```kotlin
     * override fun onItemClick(view: View, item: Item, position: Int) {
     *     if (view.id == R.id.some_text_view_id) {
     *         // handle item click with "view" parameter
     *     }
     * }
     * ```
     */
    fun onItemClick(view: View, item: T, position: Int)
}
