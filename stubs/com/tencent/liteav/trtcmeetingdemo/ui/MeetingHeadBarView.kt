// Stand-in for the TRTC meeting demo module's MeetingHeadBarView: a plain view for the meeting layout.
package com.tencent.liteav.trtcmeetingdemo.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MeetingHeadBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
