/*
 * Builds TLS parts from platform defaults: the socket factory wraps the system's default X509
 * trust manager, and the hostname verifier is the platform default.
 */
package com.peldevia.net

import java.security.KeyStore
import java.security.SecureRandom

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** SSLSocketFactory, 使用系统默认证书验证 */
fun getTrustSSLSocketFactory(): SSLSocketFactory {
    try {
        val sc = SSLContext.getInstance("TLS")
        // Null key managers mean no client certificate is offered.
        sc.init(null, arrayOf<TrustManager>(getTrustManager()), SecureRandom())
        return sc.socketFactory
    } catch (e: Exception) {
        // Checked algorithm and key-management errors are rethrown unchecked.
        throw RuntimeException(e)
    }
}

/** 系统默认 X509TrustManager，用于 SSLSocketFactory */
fun getTrustManager(): X509TrustManager {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore loads the system default CA store; first() throws if no X509 manager exists.
    factory.init(null as KeyStore?)
    return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
}

/** 系统默认主机验证(HostnameVerifier) */
fun getWithoutVerifyHostnameVerifier(): HostnameVerifier {
    return HttpsURLConnection.getDefaultHostnameVerifier()
}
