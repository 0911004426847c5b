/*
 * Classifies each adapter item as first, middle or last and passes that to overridable hooks for
 * drawing and spacing. onDraw walks the attached children and calls draw with each child's bounds
 * including margins, while getItemOffsets calls getOffset only when needOffset returns true.
 * Load-more items are skipped in both paths, and an item followed by a load-more item counts as
 * last, so the footer does not change how the last real item is styled.
 */
package com.peldevia.base.arch.list

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.base.arch.list.adapter.ITEM_TYPE_LOAD_MORE

abstract class BaseDecoration : RecyclerView.ItemDecoration() {

    companion object {
        const val TAG = "BaseDecoration"
    }

    enum class ITEM_TYPE {
        first, middle, last
    }

    /**
     * This one Rect is refilled for every child in onDraw, so draw should copy values rather than
     * keep it.
     */
    val mBounds = Rect()

    open fun needOffset(): Boolean {
        return false
    }

    open fun draw(
        parent: RecyclerView,
        c: Canvas,
        type: ITEM_TYPE,
        position: Int,
        itemViewBoundsWithMargins: Rect
    ) {
    }

    open fun getOffset(outRect: Rect, itemType: ITEM_TYPE, position: Int) {
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        parent.adapter ?: return
        c.save()
        val childCount = parent.childCount
        var child: View? = null
        val itemCount = parent.adapter!!.itemCount
        var type: ITEM_TYPE
        for (i in 0 until childCount) {
            child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // A child with no adapter position, such as one being removed, ends the whole pass, so
            // later children are not drawn in that frame.
            if (-1 >= position) break
            val viewType = parent.adapter!!.getItemViewType(position)
            // The value -1000 marks that there is no next item; it only needs to differ from the
            // load-more type.
            val nextViewType = if (position < itemCount - 1) {
                parent.adapter!!.getItemViewType(position + 1)
            } else {
                -1000
            }
            // items of view type 999 are not decorated
            if (viewType != ITEM_TYPE_LOAD_MORE) {
                // Example: with itemCount 5 and a load-more item at 4, positions 1 and 2 are
                // middle and 3 is last because the next type is load-more. A one-item list gets
                // first, never last.
                type = when (position) {
                    0 -> ITEM_TYPE.first
                    else -> if (nextViewType == ITEM_TYPE_LOAD_MORE) ITEM_TYPE.last else {
                        if (position == itemCount - 1) ITEM_TYPE.last else ITEM_TYPE.middle
                    }
                }
                parent.getDecoratedBoundsWithMargins(child, mBounds)
                draw(parent, c, type, position, mBounds)
            }
        }
        c.restore()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The default implementation zeroes outRect, so every early return leaves the item with no
        // spacing.
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (-1 >= position) return
        parent.adapter ?: return
        if (!needOffset()) return
        val itemCount = parent.adapter!!.itemCount
        val viewType = parent.adapter!!.getItemViewType(position)
        val itemPosition = parent.getChildAdapterPosition(view)
        val nextViewType = if (itemPosition < itemCount - 1) {
            parent.adapter!!.getItemViewType(position + 1)
        } else {
            -1000
        }
        if (itemPosition == RecyclerView.NO_POSITION) return
        // items of view type 999 get no offset
        if (viewType != ITEM_TYPE_LOAD_MORE) {
            val type = when (position) {
                0 -> ITEM_TYPE.first
                else -> if (nextViewType == ITEM_TYPE_LOAD_MORE) ITEM_TYPE.last else {
                    if (position == itemCount - 1) ITEM_TYPE.last else ITEM_TYPE.middle
                }
            }
            getOffset(outRect, type, position)
        }

    }

}
