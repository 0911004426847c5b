package com.mellevex.call.im

/**
 * 腾讯IM所用常量
 */
object ImConstants{

    /**
     * body 类型
     */
    const val IM_MESSAGE = "ImMessage"

    /**
     * 邀请消息
     */
    const val IM_INVITE_MESSAGE = "InviteMessage"

    /**
     * 关闭声音
     */
    const val MESSAGE_STOP_AUDIO_OFF = "MESSAGE_STOP_AUDIO_OFF"

    /**
     * 开启声音
     */
    const val MESSAGE_STOP_AUDIO_ON = "MESSAGE_STOP_AUDIO_ON"

    /**
     * 关闭视频
     */
    const val MESSAGE_STOP_VIDEO_OFF = "MESSAGE_STOP_VIDEO_OFF"

    /**
     * 打开视频
     */
    const val MESSAGE_STOP_VIDEO_ON = "MESSAGE_STOP_VIDEO_ON"

    /**
     * 向全体会议成员发送消息
     */
    const val GROUP_MESSAGE_ALL_FLAG = "GROUP_MESSAGE_ALL_FLAG"

    /**
     * 向单个成员发送消息
     */
    const val GROUP_MESSAGE_SINGLE_FLAG = "GROUP_MESSAGE_SINGLE_FLAG"
}
