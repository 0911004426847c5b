/*
 * Top-level data-binding adapters that format user, meeting and call data into text, colors, icons
 * and avatars on TextViews, QMUI round buttons and ImageViews. Layouts call them through their
 * attribute names. Each call reads only its bound values, except bindStartCallBtnEnable, which
 * also fills the shared grayDrawable. Integer role and status codes are turned into fixed labels,
 * and unknown codes give empty text.
 */
package com.mellevex.call.bindingadapter

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mellevex.call.R
import com.mellevex.call.data.Constants
import com.mellevex.call.data.MeetingInfo
import com.mellevex.call.data.UserInfo
import com.qmuiteam.qmui.kotlin.dip
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.peldevia.net.gRealUrl
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale


@BindingAdapter("bindReceptionCount")
fun bindReceptionCount(tv: TextView, count: Int?) {
    // A null count, before the data loads, shows no number.
    val countSpannable = SpannableString(count?.toString() ?: "")
    // The span covers only the number, so the label text around it keeps the view's own color. For
    // example, a count of 12 colors characters 0 to 2.
    countSpannable.setSpan(ForegroundColorSpan(tv.context.resources.getColor(R.color.colorAccent)), 0, countSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    var sb = SpannableStringBuilder()
    sb.append("接待人数：")
    sb.append(countSpannable)
    sb.append("人")
    tv.text = sb
}

@BindingAdapter("bindQmuiButtonEnable")
fun bindQmuiButtonEnable(tv: QMUIRoundButton, enable: Boolean) {
    // Enabled buttons get the accent color and disabled ones get the fixed color literal.
    tv.setBackgroundColor(if (enable) tv.context.resources.getColor(R.color.colorAccent) else 0xFF999999.toInt())
}

@BindingAdapter("bindStartCallBtnEnable")
fun bindStartCallBtnEnable(tv: QMUIRoundButton, userInfo: UserInfo) {
    // The cast requires the button's background to be a QMUIRoundButtonDrawable and throws
    // otherwise.
    val qmuiRoundButtonDrawable = tv.background as QMUIRoundButtonDrawable
    // The button is enabled only when all three checks hold: not in a call, logged into IM and
    // online.
    val enable = (userInfo.callStatus == 0 && userInfo.imStatus == Constants.IM_STATUS_LOGIN && userInfo.userOnlineStatus == 1)
    var color = if (enable) tv.context.resources.getColor(R.color.colorAccent) else 0xFF999999.toInt()
    // The 1dp stroke and the text share one color, so border and label always match.
    qmuiRoundButtonDrawable.setStrokeData(tv.context.dip(1), ColorStateList.valueOf(color))
    tv.setTextColor(color)
    var imageRes = R.drawable.ic_shipintonghua
    // Gray-tinted copy of the call icon, created once and kept in grayDrawable
    val origin = tv.context.getDrawable(imageRes)
    if (grayDrawable == null && origin != null) {
        grayDrawable = origin.mutate()
        grayDrawable!!.setTint(0xFF999999.toInt())
    }
    if (!enable) {
        imageRes = R.drawable.ic_shipintonghua_unseleced
    }
    tv.setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0)
    // A callStatus of 1 already makes enable false, so this first branch keeps a busy user from
    // showing the offline label.
    when {
        userInfo.callStatus == 1 ->  tv.text = "正在忙"
        enable ->  tv.text = "视频通话"
        else ->  tv.text = "暂未在线"
    }
}

@BindingAdapter("bindPetitionCreateTime")
fun bindPetitionCreateTime(tv: TextView, createTime: Date) {
    // A new formatter is built on each call, with a year/month/day and 24-hour pattern. Locale.US
    // keeps the digits ASCII.
    var format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US)
    tv.text = format.format(createTime)
}

@BindingAdapter("bindDuration")
fun bindDuration(tv: TextView, s: Long) {
    // Hours are taken off before minutes are formed, so 3725 seconds gives 125 seconds left, which
    // shows as 02:05.
    tv.text = String.format("%02d:%02d", (s % 3600) / 60, s % 60)
}

/**
 * Shared by every call of bindStartCallBtnEnable and set only while still null, so the first call
 * whose icon loads creates it.
 */
var grayDrawable: Drawable? = null

@BindingAdapter(value = ["bindUserName", "bindUserNamePrefix"], requireAll = false)
fun bindUserName(tv: TextView, user: UserInfo, prefix: String?) {
    // Roles 3 and 2 add a suffix after the name. Role 2 gets a different word here than in
    // bindEmployeeRole.
    val role = when (user.role) {
        3 -> "专家"
        2 -> "警官"
        else -> ""
    }
    // With requireAll = false a layout may leave out the prefix attribute, so a null or empty
    // prefix shows just the name and role.
    if (prefix?.isNotEmpty() == true) {
        tv.text = "$prefix${user.identityName}$role"
    } else {
        tv.text = "${user.identityName}$role"
    }
}

@BindingAdapter(value = ["bindMeetingStatus"], requireAll = false)
fun bindMeetingStatus(tv: TextView, meetingInfo: MeetingInfo?) {
    // A null meetingInfo, bound before the variable is set, and unknown status codes show empty
    // text.
    val status = when (meetingInfo?.status) {
        2 -> "进行中"
        1 -> "新"
        0 -> "结束"
        else -> ""
    }
    tv.text = status
}

@BindingAdapter(value = ["bindEmployeeRole"], requireAll = false)
fun bindEmployeeRole(tv: TextView, role: Int) {
    val status = when (role) {
        3 -> "专家"
        2 -> "干警"
        else -> ""
    }
    tv.text = status
}

@BindingAdapter(value = ["bindMeetingContent"], requireAll = false)
fun bindMeetingContent(tv: TextView, userInfo: UserInfo) {
    val role = when (userInfo.role) {
        3 -> "专家"
        2 -> "干警"
        else -> ""
    }
    // Uses the same role mapping as bindEmployeeRole, then adds a fixed ending after the name.
    tv.text = "${userInfo.identityName}$role" + "发起的会议"
}

@BindingAdapter(value = ["bindMeetingPlayerCount"], requireAll = false)
fun bindMeetingPlayerCount(textView: TextView, meetingInfo: MeetingInfo?) {
    if (meetingInfo?.videoconferencingUser == null) {
        textView.visibility = View.GONE
    } else {
        // The count appears only for more than two participants. For example, three shows "3",
        // while one or two hide the view.
        if (meetingInfo.videoconferencingUser!!.size > 2) {
            textView.text = meetingInfo.videoconferencingUser!!.size.toString()
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }
}

@BindingAdapter(value = ["bindMeetingPlayerToImage1", "bindSrcDefaultImage"], requireAll = false)
fun bindMeetingPlayerToImage1(iv: ImageView, meetingInfo: MeetingInfo?, defSrc: Drawable? = null) {
    if (meetingInfo == null) {
        iv.visibility = View.GONE
        return
    }
    // Hides the view when there is no first participant to show.
    if (meetingInfo.videoconferencingUser == null || meetingInfo.videoconferencingUser!!.size == 0) {
        iv.visibility = View.GONE
    } else {
        // A reused row may have hidden the view for a meeting with fewer participants.
        iv.visibility = View.VISIBLE
        val model: Any? = if (meetingInfo.videoconferencingUser!!.size < 1) {
            ""
        } else meetingInfo.videoconferencingUser!![0].user.avatar
        // A default image from the layout takes precedence over this built-in avatar.
        val defDefSource = iv.resources.getDrawable(R.drawable.img_touxiang_jingcha)!!
        val defSource = defSrc ?: defDefSource
        // Relative paths are resolved to a full URL; a missing avatar falls back to the default image
        val source = model?.let { if (it is String && !it.startsWith("http")) it.gRealUrl else it } ?: defSource
        // The same default image serves as placeholder while loading and as the error image, so a
        // failed load still shows an avatar.
        Glide.with(iv)
            .setDefaultRequestOptions(RequestOptions().placeholder(defSource).error(defSource))
            .load(source)
            .into(iv)
    }
}

@BindingAdapter(value = ["bindMeetingPlayerToImage2", "bindSrcDefaultImage"], requireAll = false)
fun bindMeetingPlayerToImage2(iv: ImageView, meetingInfo: MeetingInfo?, defSrc: Drawable? = null) {
    if (meetingInfo == null) {
        iv.visibility = View.GONE
        return
    }
    // The second avatar slot needs at least two participants. It reads index 1, following the same
    // path as bindMeetingPlayerToImage1.
    if (meetingInfo.videoconferencingUser == null || meetingInfo.videoconferencingUser!!.size <= 1) {
        iv.visibility = View.GONE
    } else {
        // A reused row may have hidden the view for a meeting with fewer participants.
        iv.visibility = View.VISIBLE
        val model: Any? = if (meetingInfo.videoconferencingUser!!.size < 2) {
            ""
        } else meetingInfo.videoconferencingUser!![1].user.avatar
        val defDefSource = iv.resources.getDrawable(R.drawable.img_touxiang_jingcha)!!
        val defSource = defSrc ?: defDefSource
        // Relative paths are resolved to a full URL; a missing avatar falls back to the default image
        val source = model?.let { if (it is String && !it.startsWith("http")) it.gRealUrl else it } ?: defSource
        Glide.with(iv)
            .setDefaultRequestOptions(RequestOptions().placeholder(defSource).error(defSource))
            .load(source)
            .into(iv)
    }
}

@BindingAdapter("bindUserStatus")
fun bindUserStatus(tv: TextView, userInfo: UserInfo) {
    // Unlike bindStartCallBtnEnable, online status is not checked here, so a user logged into IM
    // and not in a call shows as online.
    val enable = (userInfo.callStatus == 0 && userInfo.imStatus == Constants.IM_STATUS_LOGIN)
    when {
        // The busy case is checked first, matching the label order in bindStartCallBtnEnable.
        userInfo.callStatus == 1 -> {
            tv.setTextColor(tv.context.resources.getColor(R.color.txt_status_busy))
            tv.text = "忙碌中"
        }
        enable -> {
            tv.setTextColor(tv.context.resources.getColor(R.color.txt_status_online))
            tv.text = "在线"
        }
        else -> {
            tv.setTextColor(tv.context.resources.getColor(R.color.txt_status_offline))
            tv.text = "离线"
        }
    }
}
