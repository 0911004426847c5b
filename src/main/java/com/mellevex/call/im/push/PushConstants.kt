/*
 * Chooses vendor push settings, the certificate IDs plus the Xiaomi and OPPO app credentials, by
 * build flavor. Each public getter returns the dev value when the flavor is exactly "dev" and the
 * release value for any other flavor.
 */
package com.mellevex.call.im.push

import com.mellevex.call.BuildConfig

private const val XIAO_MI_CERTIFICATE_ID = 14622
private const val XIAO_MI_CERTIFICATE_ID_DEV = 14720
private const val HUAWEI_CERTIFICATE_ID = 14623
private const val HUAWEI_CERTIFICATE_ID_DEV = 14721
private const val OPPO_CERTIFICATE_ID = 14712
private const val OPPO_CERTIFICATE_ID_DEV = 14722

private const val XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID"  // 填写申请的小米推送服务颁发的AppID
private const val XIAOMI_APP_ID_DEV = "YOUR_XIAOMI_APP_ID_DEV"  // 填写申请的小米推送服务颁发的AppID
private const val XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY"   // 填写申请的小米推送服务颁发的AppKey
private const val XIAOMI_APP_KEY_DEV = "YOUR_XIAOMI_APP_KEY_DEV"   // 填写申请的小米推送服务颁发的AppKey

private const val OPPO_APP_KEY = "YOUR_OPPO_APP_KEY"
private const val OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET"
private const val OPPO_APP_KEY_DEV = "YOUR_OPPO_APP_KEY_DEV"
private const val OPPO_APP_SECRET_DEV = "YOUR_OPPO_APP_SECRET_DEV"

/**
 * Custom getters run the flavor check again on every read instead of caching it.
 * BuildConfig.FLAVOR is a generated constant, so the result never changes while the app runs.
 */
val xiaoMiCertificateId get() = if (BuildConfig.FLAVOR == "dev") XIAO_MI_CERTIFICATE_ID_DEV else XIAO_MI_CERTIFICATE_ID

val huaWeiCertificateId get() = if (BuildConfig.FLAVOR == "dev") HUAWEI_CERTIFICATE_ID_DEV else HUAWEI_CERTIFICATE_ID

/**
 * This is the same flavor switch as the properties, written as a function; only OPPO's certificate
 * ID uses this form.
 */
fun getOppoCertificateId() = if (BuildConfig.FLAVOR == "dev") OPPO_CERTIFICATE_ID_DEV else OPPO_CERTIFICATE_ID

val xiaoMiAppId get() = if (BuildConfig.FLAVOR == "dev") XIAOMI_APP_ID_DEV else XIAOMI_APP_ID

val xiaoMiAppKey get() = if (BuildConfig.FLAVOR == "dev") XIAOMI_APP_KEY_DEV else XIAOMI_APP_KEY

val oppoAppKey get() = if (BuildConfig.FLAVOR == "dev") OPPO_APP_KEY_DEV else OPPO_APP_KEY

val oppoAppSecret get() = if (BuildConfig.FLAVOR == "dev") OPPO_APP_SECRET_DEV else OPPO_APP_SECRET

fun isDev() = BuildConfig.FLAVOR == "dev"
