/*
 * Runtime exception tagged with an ErrorKind, carrying either a server response or an underlying
 * cause.
 */
package com.peldevia.net.exception

import com.peldevia.net.CommonResponse

class RetrofitException(
    val errorKind: ErrorKind,
    val commonResponse: CommonResponse? = null,
    val runtimeException: RuntimeException? = null,
) : RuntimeException(runtimeException) {

}
