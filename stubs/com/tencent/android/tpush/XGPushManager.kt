// Stand-in for Tencent push (TPNS) XGPushManager: registration always succeeds (with an empty
// device token, as no push service exists here); bound accounts are kept.
package com.tencent.android.tpush

import android.content.Context

object XGPushManager {
    val accounts = mutableSetOf<String>()

    fun registerPush(context: Context, callback: XGIOperateCallback) {
        callback.onSuccess("", 0)
    }

    fun upsertAccounts(context: Context, account: String) {
        accounts.add(account)
    }
}
