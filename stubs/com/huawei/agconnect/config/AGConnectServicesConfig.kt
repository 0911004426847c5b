// Stand-in for Huawei AppGallery Connect's AGConnectServicesConfig: there is no agconnect
// configuration here, so every value is empty.
package com.huawei.agconnect.config

import android.content.Context

class AGConnectServicesConfig private constructor() {
    fun getString(path: String): String = ""

    companion object {
        @JvmStatic
        fun fromContext(context: Context): AGConnectServicesConfig = AGConnectServicesConfig()
    }
}
