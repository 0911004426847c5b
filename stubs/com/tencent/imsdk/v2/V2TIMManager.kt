// Stand-in for Tencent IM SDK's V2TIMManager: the login status (set by TUIKit.login/logout), and the
// users' profiles (getUsersInfo/setSelfInfo), kept in memory for this process.
package com.tencent.imsdk.v2

class V2TIMManager private constructor() {
    /** V2TIM_STATUS_LOGINED after TUIKit.login, V2TIM_STATUS_LOGOUT (3) before and after. */
    var loginStatus: Int = V2TIM_STATUS_LOGOUT
        internal set

    /** The logged-in user id, null while logged out. */
    var loginUser: String? = null
        internal set

    private val nickNames = HashMap<String, String?>()

    /** Answers a fresh profile for every id, with the nickname last set for it (null if none). */
    fun getUsersInfo(userIDList: List<String>, callback: V2TIMValueCallback<List<V2TIMUserFullInfo>>) {
        val infos = synchronized(nickNames) { userIDList.map { V2TIMUserFullInfo(it, nickNames[it]) } }
        callback.onSuccess(infos)
    }

    /** Keeps the nickname for the logged-in user; fails while nobody is logged in. */
    fun setSelfInfo(info: V2TIMUserFullInfo, callback: V2TIMCallback) {
        val user = loginUser ?: return callback.onError(6014, "not logged in")
        synchronized(nickNames) { nickNames[user] = info.nickName }
        callback.onSuccess()
    }

    companion object {
        const val V2TIM_STATUS_LOGINED = 1
        const val V2TIM_STATUS_LOGINING = 2
        internal const val V2TIM_STATUS_LOGOUT = 3

        private val instance = V2TIMManager()
        private val offlinePushManager = V2TIMOfflinePushManager()

        @JvmStatic
        fun getInstance(): V2TIMManager = instance

        @JvmStatic
        fun getOfflinePushManager(): V2TIMOfflinePushManager = offlinePushManager
    }
}
