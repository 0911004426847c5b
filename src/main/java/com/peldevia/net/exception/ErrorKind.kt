/*
 * Categories a RetrofitException uses to separate failure sources.
 */
package com.peldevia.net.exception

enum class ErrorKind {
    NETWORK, HTTP, SERVER, UNEXPECTED, DATA_PARSE
}
