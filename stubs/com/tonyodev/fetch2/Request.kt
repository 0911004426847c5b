// Stand-in for Fetch2's Request: download url into file; id is derived from both.
package com.tonyodev.fetch2

class Request(val url: String, val file: String) {
    val id: Int = (url + file).hashCode()
    var tag: String? = null
    var autoRetryMaxAttempts: Int = 0
}
