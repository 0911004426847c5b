package com.peldevia.base.arch

import com.peldevia.net.exception.ErrorKind
import com.peldevia.net.exception.RetrofitException

/**
 * A server error shows the server's own msg; every other failure a fixed message.
 */
fun Throwable.toShowMsg(): String {
    if (this is RetrofitException && errorKind == ErrorKind.SERVER) {
        commonResponse?.msg?.let { return it }
    }
    return "网络异常，请稍后重试"
}
