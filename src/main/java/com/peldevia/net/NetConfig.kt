/*
 * Holds process-wide network settings: base domains set by initUrl, a shared header map, timeouts,
 * header key names and error codes. The domain properties are lateinit, so reading any of them
 * before initUrl throws. initHeader seeds the headers, then loginIn adds the session and user
 * entries and loginOut removes them.
 */
package com.peldevia.net

import android.text.TextUtils
import retrofit2.Retrofit
import timber.log.Timber

object NetConfig {
    val HEADERS = mutableMapOf<String, Any>()
    lateinit var domain: String
    lateinit var imageDomain: String
    lateinit var videoDomain: String
    lateinit var unionDomain: String
    lateinit var downloadDomain: String

    fun initUrl(domain: String, imageDomain: String, videoDomain: String, unionDomain: String, downloadDomain: String) {
        this.domain = domain
        this.imageDomain = imageDomain
        this.videoDomain = videoDomain
        this.unionDomain = unionDomain
        this.downloadDomain = downloadDomain
    }

    fun initHeader(header: () -> MutableMap<String, Any>) {
        // The supplier runs once per call and its entries are merged in, overwriting equal keys
        // while earlier entries stay.
        HEADERS.putAll(header())
    }

    fun loginIn(sessionId: String, id: Long) {
        Timber.d("awaccount: box net login save session and user id, id= ${id}")
        // An empty sessionId keeps whatever session header is already stored, while the user id is
        // written on every call.
        if (!TextUtils.isEmpty(sessionId)) {
            //在是登录下唯一变化的只是可能有sessionid，不会出现置空
            HEADERS.put(HEAD_SESSION_ID, sessionId)
        }
        HEADERS.put(HEAD_USER_ID, id)
    }

    fun loginOut() {
        Timber.d("awaccount: box net loginOut")
        // Only the two login keys are removed; headers from initHeader remain.
        HEADERS.remove(HEAD_SESSION_ID)
        HEADERS.remove(HEAD_USER_ID);
    }

    fun <T> provideApiService(retrofit: Retrofit, clazz: Class<T>) =
            retrofit.create(clazz)

    // 共同部分
    //连接读写超时时间
    const val readTimeout: Long = 20 * 1000L
    /**
     * Like the read timeout above, this is built as seconds times 1000: 30 * 1000L = 30000.
     */
    const val writeTimeout: Long = 30 * 1000L
    const val connectTimeout: Long = 20 * 1000L

    //以下为请求头的键值对
    //header全局键值对
    const val HEAD_PACKAGE: String = "package"
    const val HEAD_VERSION: String = "version"
    const val HEAD_OS: String = "os"
    const val HEAD_APP_ID: String = "app"
    const val HEAD_CHANNEL_ID: String = "channel"
    const val HEAD_TIMESTAMP: String = "timestamp"
    const val HEAD_DEVICE_ID: String = "device"

    //header登录键值对
    const val HEAD_CONTENT_TYPE: String = "Content-Type"
    const val HEAD_USER_ID: String = "user"
    const val HEAD_SESSION_ID: String = "session"

    const val HEAD_AUTHORIZATION: String = "Authorization"
    const val HEAD_NONE_AUTHORIZATION: String = "none_authorization"

    //OS 类型，值为android
    const val ANDROID: String = "android"

    enum class ERROR_CODE(var code: Int) {
        NOT_START(400),//还未开始
        NOT_PERMISSION(401),//没有权限
        NEED_LOGIN(403),//未登录
        UPDATE(410),//强制更新
        UNKNOWN(-1),//未知错误
        COMMON(1);  //通用错误码

        companion object {

            /**
             * A linear scan returns the first entry with a matching code; anything unmatched, such
             * as 500, maps to UNKNOWN.
             */
            fun fromCode(code: Int): ERROR_CODE {
                for (errorCode in ERROR_CODE.values()) {
                    if (errorCode.code == code) {
                        return errorCode
                    }
                }
                return UNKNOWN
            }
        }

    }

    //通用响应成功码
    const val COMMON_RESPONSE_OK = 0
}
