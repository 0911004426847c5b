// Stand-in for Fetch2's Error: why a download failed.
package com.tonyodev.fetch2

enum class Error {
    /** The server answered with a status other than 2xx. */
    REQUEST_NOT_SUCCESSFUL,
    /** The connection or the file write failed. */
    UNKNOWN_IO_ERROR,
}
