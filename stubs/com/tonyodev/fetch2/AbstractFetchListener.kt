// Stand-in for Fetch2's AbstractFetchListener: download events, all empty by default. This Fetch
// never pauses nor waits for a network, so onPaused and onWaitingNetwork are not called.
package com.tonyodev.fetch2

abstract class AbstractFetchListener {
    open fun onAdded(download: Download) {}
    open fun onQueued(download: Download, waitingOnNetwork: Boolean) {}
    open fun onWaitingNetwork(download: Download) {}
    open fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {}
    open fun onCompleted(download: Download) {}
    open fun onError(download: Download, error: Error, throwable: Throwable?) {}
    open fun onPaused(download: Download) {}
}
