/*
 * Builds Retrofit instances whose OkHttp clients share NetConfig timeouts, logging and common
 * headers, and passes common response events to a listener on the main thread. create goes through
 * getRetrofitBuilder, which builds its client from getOkHttpBuilder and hands this object to the
 * Moshi converter factory. handleCommonNetEvent posts each response to a main-looper Handler,
 * which calls onNetEvent and then networkEvent.
 */
package com.peldevia.net

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.squareup.moshi.Moshi
import com.peldevia.net.convert.MoshiConverterFactory
import com.peldevia.net.interceptor.CommonParamsInterceptor
import com.peldevia.utils.LogUtils

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

open class RetrofitClient(val moshi: Moshi) : CommonNetworkEvent {

    interface NetworkEvent {
        fun onNetEvent(commonResponse: CommonResponse)
    }

    /**
     * 所有请求的错误监听,不给该参数赋值将无法收到错误提示
     */
    var networkEvent: NetworkEvent? = null
    /**
     * When true, release builds also get the default hostname verifier and socket factory. The
     * flag is read only when a builder method runs, so set it before create.
     */
    var trustAllSslCertificate = false

    override fun isSuccess(status: Int): Boolean {
        return status == NetConfig.COMMON_RESPONSE_OK
    }

    open fun onNetEvent(commonResponse: CommonResponse) {
        networkEvent?.onNetEvent(commonResponse)
    }

    open fun getOkHttpBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder().apply {
            this.connectTimeout(
                NetConfig.connectTimeout,
                TimeUnit.MILLISECONDS
            )
            this.readTimeout(
                NetConfig.readTimeout,
                TimeUnit.MILLISECONDS
            )
            this.writeTimeout(
                NetConfig.writeTimeout,
                TimeUnit.MILLISECONDS
            )
            val interceptor = HttpLoggingInterceptor().apply {
                level = if (LogUtils.isEnable()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }
            // Added before the common-params interceptor, so logged requests do not show changes
            // that interceptor makes.
            this.addInterceptor(interceptor)
            this.addInterceptor(CommonParamsInterceptor(NetConfig.HEADERS))
            if (BuildConfig.DEBUG || trustAllSslCertificate) {
                this.hostnameVerifier(getWithoutVerifyHostnameVerifier())
                this.sslSocketFactory(
                    getTrustSSLSocketFactory(),
                    getTrustManager()
                )
            }
        }
    }

    open fun getUploadOkHttpBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder().apply {
            this.connectTimeout(
                200000L,
                TimeUnit.MILLISECONDS
            )
            this.readTimeout(
                200000L,
                TimeUnit.MILLISECONDS
            )
            this.writeTimeout(
                200000L,
                TimeUnit.MILLISECONDS
            )
            val interceptor = HttpLoggingInterceptor().apply {
                // BASIC logs request and response lines without bodies, which keeps upload
                // payloads out of the log.
                level = HttpLoggingInterceptor.Level.BASIC
            }
            this.addInterceptor(interceptor)
            this.addInterceptor(CommonParamsInterceptor(NetConfig.HEADERS))
            if (BuildConfig.DEBUG || trustAllSslCertificate) {
                this.hostnameVerifier(getWithoutVerifyHostnameVerifier())
                this.sslSocketFactory(
                    getTrustSSLSocketFactory(),
                    getTrustManager()
                )
            }
        }
    }

    open fun getRetrofitBuilder(): Retrofit.Builder {
        return Retrofit.Builder().apply {
            // Retrofit rejects a base URL whose path does not end in '/', so NetConfig.domain must
            // end that way.
            this.baseUrl(NetConfig.domain)
            this.callFactory(getOkHttpBuilder().build())
            this.addConverterFactory(MoshiConverterFactory.create(moshi, this@RetrofitClient))
        }
    }

    fun create(): Retrofit {
        // With the default builder methods, each call builds a new OkHttpClient, so every returned
        // Retrofit has its own connection pool.
        return getRetrofitBuilder().build()
    }

    final override fun handleCommonNetEvent(commonResponse: CommonResponse) {
        val msg = handler.obtainMessage()
        msg.obj = commonResponse
        msg.sendToTarget()
    }

    /**
     * The handler is bound to the main looper, so onNetEvent and the listener run on the main
     * thread whatever thread reported the response.
     */
    private val handler = Handler(
        Looper.getMainLooper(),
        Handler.Callback { message ->
            onNetEvent(message.obj as CommonResponse)
            // Returning false lets the Handler also call its handleMessage, which does nothing
            // here.
            false
        })
}
