// Stand-in for the TRTC demo login module's UserModel: one user as the call and meeting screens see it.
package com.tencent.liteav.login

import java.io.Serializable

class UserModel : Serializable {
    var userId: String? = null
    var userSig: String? = null
    var userAvatar: String? = null
    var phone: String? = null
    var userName: String? = null
}
