/*
 * Turns a common response's result into an UpdateBean, attaches APK information from the injected
 * ApkEngine, and treats a missing force flag as a forced update. Any exception yields null.
 */
package com.peldevia.update

import com.squareup.moshi.Moshi
import com.peldevia.apk.ApkEngine
import com.peldevia.net.CommonResponse
import com.peldevia.net.getGDownloadUrl
import com.peldevia.update.data.bean.UpdateBean
import org.koin.java.KoinJavaComponent

fun CommonResponse.parseUpdateBean(moshi: Moshi): UpdateBean? {

    try {
        val updateJsonAdapter = moshi.adapter(UpdateBean::class.java)
        // A result already typed as UpdateBean is returned unchanged, without APK info or the
        // force default.
        if (result is UpdateBean) {
            return result
        }
        val updateBean = updateJsonAdapter.fromJsonValue(result)
        /**
         * Apk引擎，用于解析Apk信息
         */
        val apkEngine: ApkEngine by KoinJavaComponent.inject(ApkEngine::class.java)
        updateBean?.let {
            it.apkExtendInfo.set(
                    apkEngine.obtainApkInfo(
                            it.uri.getGDownloadUrl(), it.packageName, it.size
                    )
            )
            // 默认强更升级
            if (it.force == null) {
                it.force = true
            }
            return it
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

    return null
}
