/*
 * Keeps the signed-in user's profile and session both in memory and in a private preferences file
 * named "SYS", stored as JSON through a Moshi instance taken from Koin. login always stores the
 * profile, but stores the session and passes it to NetConfig only when the profile carries one.
 * The getters return the in-memory value, or else decode the stored JSON and keep the result in
 * memory. loginOut clears memory, both stored keys and NetConfig. isLogin checks only the session.
 */
package com.mellevex.call.data

import android.content.Context
import android.content.SharedPreferences
import com.mellevex.call.utils.spRemove
import com.squareup.moshi.Moshi
import com.peldevia.net.NetConfig
import org.koin.java.KoinJavaComponent

object UserManager {
    private const val KEY_USER_INFO = "KEY_USER_INFO"
    private const val KEY_SESSION_INFO = "KEY_SESSION_INFO"

    private var userInfo: UserInfo? = null
    private var userSession: AwUserSession? = null

    fun getSp(context: Context): SharedPreferences {
        return context.getSharedPreferences("SYS", Context.MODE_PRIVATE)
    }

    fun login(context: Context, userInfo: UserInfo) {
        updateUserInfo(context, userInfo)
        // A profile without a session is saved, but isLogin stays false and NetConfig is not
        // called.
        userInfo.session?.let {
            saveSession(context, userInfo.id, it)
            NetConfig.loginIn(it, userInfo.id)
        }
    }

    fun updateUserInfo(context: Context, userInfo: UserInfo) {
        this.userInfo = userInfo
        val jsonAdapter = getMoshi().adapter(UserInfo::class.java)
        getSp(context).edit().putString(KEY_USER_INFO, jsonAdapter.toJson(userInfo)).apply()
    }

    private fun saveSession(context: Context, id: Long, session: String) {
        userSession = AwUserSession(id, session)
        val jsonAdapter = getMoshi().adapter(AwUserSession::class.java)
        getSp(context).edit().putString(KEY_SESSION_INFO, jsonAdapter.toJson(userSession)).apply()
    }

    fun loginOut(context: Context) {
        userInfo = null
        userSession = null
        // The fields are cleared before the asynchronous apply, so the getters return null at
        // once.
        getSp(context).edit().remove(KEY_USER_INFO).remove(KEY_SESSION_INFO).apply()
        NetConfig.loginOut()
    }

    fun loginOutForce(context: Context) {
        // Removes these extra preference keys through spRemove, then does the normal logout.
        context.spRemove("name", "idCode", "password", "phoneVisitor", "phoneReception")
        loginOut(context)
    }

    fun getUserInfo(context: Context): UserInfo? {
        userInfo?.let { return it }
        // When nothing is stored, the cached value stays null, so each later call reads the
        // preferences again.
        val userInfo = getSp(context).getString(KEY_USER_INFO, null)?.let {
            val jsonAdapter = getMoshi().adapter(UserInfo::class.java)
            jsonAdapter.fromJson(it)
        }
        this.userInfo = userInfo
        return userInfo
    }

    fun getUserSession(context: Context): AwUserSession? {
        userSession?.let { return it }
        val userSession = getSp(context).getString(KEY_SESSION_INFO, null)?.let {
            val jsonAdapter = getMoshi().adapter(AwUserSession::class.java)
            jsonAdapter.fromJson(it)
        }
        this.userSession = userSession
        return userSession
    }

    fun isLogin(context: Context): Boolean {
        return getUserSession(context) != null
    }

    private fun getMoshi(): Moshi {
        return KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
    }
}
