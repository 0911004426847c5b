// Stand-in for Fetch2's OkHttpDownloader: the OkHttp client Fetch downloads through.
package com.tonyodev.fetch2okhttp

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class OkHttpDownloader(private val client: OkHttpClient) {
    internal fun newCall(url: String): Call = client.newCall(Request.Builder().url(url).build())
}
