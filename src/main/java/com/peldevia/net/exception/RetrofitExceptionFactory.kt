/*
 * Builds RetrofitException values for three ErrorKind categories and fills one payload each.
 * SERVER gets the server's CommonResponse. DATA_PARSE and NETWORK get the wrapped
 * RuntimeException, which also becomes the exception's cause.
 */
package com.peldevia.net.exception

import com.peldevia.net.CommonResponse

object RetrofitExceptionFactory {
    fun createServerError(commonResponse: CommonResponse): RetrofitException {
        return RetrofitException(
            ErrorKind.SERVER,
            commonResponse = commonResponse
        )
    }

    fun createParseError(runtimeException: RuntimeException): RetrofitException {
        return RetrofitException(
            ErrorKind.DATA_PARSE,
            runtimeException = runtimeException,
        )
    }

    fun createNetworkError(runtimeException: RuntimeException): RetrofitException {
        return RetrofitException(
            ErrorKind.NETWORK,
            runtimeException = runtimeException,
        )
    }
}
