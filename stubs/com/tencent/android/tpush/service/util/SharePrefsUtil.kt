// Stand-in for Tencent push (TPNS) internal SharePrefsUtil: the push service stored nothing here,
// so every lookup answers the default.
package com.tencent.android.tpush.service.util

import android.content.Context

object SharePrefsUtil {
    fun getString(context: Context, key: String, defValue: String?): String? = defValue
}
