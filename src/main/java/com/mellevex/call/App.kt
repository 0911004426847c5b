/*
 * Sets up process-wide services once, when the application process starts. Koin is started first
 * so that the later get calls can resolve GlobalActivityLifeCycle, RetrofitClient and ApkEngine
 * from the three modules. One lifecycle object is both registered for activity callbacks and
 * handed to the Retrofit client as its network event receiver. The channel value from ChannelUtils
 * goes into the request headers and into StatHelper.
 */
package com.mellevex.call

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.mellevex.call.di.appModule
import com.mellevex.call.di.netModule
import com.mellevex.call.di.viewModelModule
import com.mellevex.call.im.ImManager
import com.mellevex.call.net.Constants
import com.mellevex.call.utils.ChannelUtils
import com.mellevex.call.utils.StatHelper
import com.peldevia.apk.ApkEngine
import com.peldevia.base.arch.BaseApplication
import com.peldevia.net.NetConfig
import com.peldevia.net.RetrofitClient
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts the app's parts: Koin, the server address (the system property "main.url", else
 * BuildConfig.MAIN_URL), the global error and activity callbacks, APK updates, IM and statistics.
 */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(viewModelModule, netModule, appModule)
        }
        // getProperty returns the default when "main.url" is unset, so the non-null assertion
        // fails only if BuildConfig.MAIN_URL is itself null.
        val url = System.getProperty("main.url", BuildConfig.MAIN_URL)!!
        // The same address fills all five URL slots of NetConfig.
        NetConfig.initUrl(url, url, url, url, url)
        val channel = ChannelUtils.getChannel(this, BuildConfig.FLAVOR)
        // The map is built only when NetConfig invokes this lambda, not at this point.
        NetConfig.initHeader {
            mutableMapOf(
                NetConfig.HEAD_PACKAGE to packageName,
                NetConfig.HEAD_VERSION to BuildConfig.VERSION_CODE,
                NetConfig.HEAD_OS to NetConfig.ANDROID,
                NetConfig.HEAD_CHANNEL_ID to channel
            )
        }
        val lifeCycle = get<GlobalActivityLifeCycle>()
        registerActivityLifecycleCallbacks(lifeCycle)
        get<RetrofitClient>().networkEvent = lifeCycle
        get<ApkEngine>().init()
        // Notification channels exist only from API 26 (O), so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                NotificationChannel(Constants.NOTIFICATION_MEETING_INVITE, "会议邀请", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        ImManager.init(this)
        StatHelper.init(this, channel)
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
