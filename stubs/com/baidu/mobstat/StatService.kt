// Stand-in for Baidu Mobile Stat's StatService: accepts the statistics calls and reports nothing.
package com.baidu.mobstat

import android.content.Context

object StatService {
    fun setAppChannel(context: Context, channel: String, withLocation: Boolean) {}
    fun setSessionTimeOut(seconds: Int) {}
    fun start(context: Context) {}
    fun setDebugOn(debug: Boolean) {}
    fun onEvent(context: Context, eventId: String, label: String, acc: Int, attributes: Map<String, String>?) {}
    fun onPageStart(context: Context?, pageName: String) {}
    fun onPageEnd(context: Context?, pageName: String) {}
}
