package com.mellevex.call.utils

import android.content.Context
import android.graphics.drawable.InsetDrawable
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The theme's list divider between the items, indented on the left by setMarginLeft.
 */
class IndexDividerItemDecoration(context: Context?, orientation: Int) :
    DividerItemDecoration(context!!, orientation) {

    fun setMarginLeft(marginLeft: Int): IndexDividerItemDecoration {
        drawable?.let { setDrawable(InsetDrawable(it, marginLeft, 0, 0, 0)) }
        return this
    }
}
