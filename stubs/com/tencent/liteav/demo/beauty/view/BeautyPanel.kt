// Stand-in for the TRTC demo beauty module's BeautyPanel: a plain view for the meeting layout.
package com.tencent.liteav.demo.beauty.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class BeautyPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
