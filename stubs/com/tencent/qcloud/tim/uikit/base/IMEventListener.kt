// Stand-in for TUIKit's IMEventListener: IM session events, reached through TUIKit's listener list.
package com.tencent.qcloud.tim.uikit.base

open class IMEventListener {
    open fun onDisconnected(code: Int, desc: String?) {}
    open fun onUserSigExpired() {}
    open fun onForceOffline() {}
}
