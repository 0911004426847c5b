package com.mellevex.call.utils

import android.content.Context

import com.baidu.mobstat.StatService
import com.mellevex.call.BuildConfig

object StatHelper {
    const val EVENT_APP_INSTALLED = "app_installed"
    const val EVENT_VIDEO_WATCH = "video_watch"
    const val EVENT_VIDEO_WATCHED = "video_watched"

    fun init(context: Context, channel: String) {
        StatService.setAppChannel(context, channel, true)
        StatService.setSessionTimeOut(1)
        StatService.start(context)

        // Debug output is turned on only for debug builds.
        if (BuildConfig.DEBUG) {
            StatService.setDebugOn(true)
        }
    }

    /**
     * 发送自定义事件（事件分析）
     *
     * @param context Context 上下文
     * @param event   String     事件id
     * @param label   String        数据标签
     * @param map     Map<String, String>  统计自定义事件
     */
    fun sendEvent(context: Context, event: String, label: String, map: Map<String, String>? = null) {
        // Each call records one occurrence of the event.
        StatService.onEvent(context, event, label, 1, map)
    }

    /**
     * 页面统计开始
     * @param context Context
     * @param page String  用于在统计后台标识哪个页面
     */
    fun pageStart(context: Context, page: String) {
        // Pair each call with pageEnd using the same page string.
        StatService.onPageStart(context, page)
    }

    /**
     * 页面统计结束
     * @param context Context
     * @param page String  用于在统计后台标识哪个页面
     */
    fun pageEnd(context: Context, page: String) {
        StatService.onPageEnd(context, page)
    }
}
