/*
 * Turns relative paths into full URLs by putting a domain in front, and stores each result in one
 * map per URL kind.
 */
package com.peldevia.net

/**
 * 获取接口URL
 */
val G_BASE_REAL_URL_CACHE = mutableMapOf<String, String>()

/**
 * 获取图片服务器地址URL
 */
val G_BASE_REAL_URL1_CACHE = mutableMapOf<String, String>()

/**
 * 获取图片URL;
 */
val G_IMAGE_REAL_URL_CACHE = mutableMapOf<String, String>()

/**
 * 获取视频URL
 */
val G_VIDEO_REAL_URL_CACHE = mutableMapOf<String, String>()

/**
 * 获取下载URL
 */
val G_DOWNLOAD_REAL_URL_CACHE = mutableMapOf<String, String>()

/**
 * 获取H5路由URL;
 */
val G_H5_URL_CACHE = mutableMapOf<String, String>()

/**
 * 获取下载地址
 */
fun String.getGDownloadUrl(): String {
  return this@getGDownloadUrl.getFullUrl(G_DOWNLOAD_REAL_URL_CACHE, NetConfig.downloadDomain)
}


/**
 * 获取地址
 */
fun String.getGRealUrl1(): String {
  return this@getGRealUrl1.getFullUrl(G_BASE_REAL_URL1_CACHE, "http://img.assets.example/")
}

/**
 * 获取地址
 */
fun String.getGRealUrl(): String {
  return this@getGRealUrl.getFullUrl(G_BASE_REAL_URL_CACHE, NetConfig.domain)
}

/**
 * Java sees this getter as a static gRealUrl(String).
 */
val String.gRealUrl: String @JvmName("gRealUrl") get() = getGRealUrl()

/**
 * 获取URL
 */
fun String.getGH5Url(): String {
  return this@getGH5Url.getFullUrl(G_H5_URL_CACHE, NetConfig.domain)
}

/**
 * 获取图片地址
 */
fun getGRealImageUrl(url: String): String {
  return url.getFullUrl(G_IMAGE_REAL_URL_CACHE, NetConfig.imageDomain)
}

/**
 * 获取视频地址
 */
fun getGRealVideoUrl(url: String): String {
  return url.getFullUrl(G_VIDEO_REAL_URL_CACHE, NetConfig.videoDomain)
}

private fun String.getFullUrl(cache: MutableMap<String, String>, domain: String): String {
  var realUrl: String? = cache[this]
  realUrl?.run {
    return this
  }
  realUrl = if (this.startsWith("http")) {
    this
  } else {
    "$domain$this"
  }
  // Entries are keyed on the input alone, so a later change to a NetConfig domain does not alter
  // entries already cached.
  cache[this] = realUrl
  return realUrl
}
