/*
 * Sizes an image view's layout params so that one side is fixed and the other follows the
 * drawable's aspect ratio. The fixed side comes from XML attributes or a constructor. Each
 * accepted setter value, each setLayoutParams call and every setImageDrawable call recompute the
 * size from the current drawable, and width wins when both are set.
 */
package com.mellevex.call.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.mellevex.call.R

// 长款其中一个，保持图片比例，不显示所有图片
class FixedOneSizeImageView : AppCompatImageView {
    /**
     * Non-positive values are ignored, so a fixed size cannot be cleared back to 0 once set.
     */
    var mFixedWidth = 0
        set(value) {
            if (value > 0) {
                field = value
                setImageDrawable(drawable)
            }
        }
    var mFixedHeight = 0
        set(value) {
            if (value > 0) {
                field = value
                setImageDrawable(drawable)
            }
        }

    /**
     * Chains to the one-argument constructor, whose null attributes leave both sizes at 0 before
     * these values are applied.
     */
    constructor(context: Context, fixedWidth: Int = 0, fixedHeight: Int = 0) : this(context) {
        mFixedWidth = fixedWidth
        mFixedHeight = fixedHeight
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        context.obtainStyledAttributes(attrs, R.styleable.FixedOneSizeImageView).apply {
            // styleable index 1 holds the fixed width, index 0 the fixed height
            mFixedWidth = getDimensionPixelSize(R.styleable.FixedOneSizeImageView_fixedWidth, 0)
            mFixedHeight = getDimensionPixelSize(R.styleable.FixedOneSizeImageView_fixedHeight, 0)
        }.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun setImageDrawable(drawable: Drawable?) {
        if (drawable != null) {
            when {
                // With fixed width 300 and a 200x100 drawable, height becomes 300*100/200 = 150,
                // and integer division truncates.
                mFixedWidth > 0 -> {
                    layoutParams?.width = mFixedWidth
                    layoutParams?.height = mFixedWidth * drawable.intrinsicHeight / drawable.intrinsicWidth
                }
                mFixedHeight > 0 -> {
                    layoutParams?.height = mFixedHeight
                    layoutParams?.width = mFixedHeight * drawable.intrinsicWidth / drawable.intrinsicHeight
                }
            }
        }
        super.setImageDrawable(drawable)
    }

    /**
     * Inflation sets the fixed size before the layout params exist, so it is applied once they do.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Super runs first so that the recompute below sees the new params and edits them in
        // place.
        super.setLayoutParams(params)
        setImageDrawable(drawable)
    }
}
