/*
 * A ConstraintLayout measured with its width spec for both dimensions, so its height follows the
 * width's constraints.
 */
package com.mellevex.call.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class SquareConstraintLayout : ConstraintLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height reuses the width spec, so a layout measured EXACTLY 400px wide is also 400px
        // tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
