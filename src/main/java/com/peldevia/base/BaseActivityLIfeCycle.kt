/*
 * Reports whether the app went to the background or the foreground by watching activity pause and
 * resume. A pause posts a check to run 500 ms later, and a resume within that delay cancels it.
 * Moving between activities therefore does not report a background. onForeground fires on a resume
 * while not in the foreground, and onBackground fires when the delayed check still finds the app
 * paused.
 */
package com.peldevia.base

import android.app.Activity
import android.os.Handler

abstract class BaseActivityLIfeCycle : EmptyActivityLifecycleCallbacks() {

    private val TAG = "Foreground"
    private var foreground = false
    private var paused = true
    private val handler = Handler()
    private var check: Runnable? = null

    private val CHECK_DELAY = 500L
    var mCurrActivity: Activity? = null

    abstract fun onBackground(activity: Activity)
    abstract fun onForeground(activity: Activity)

    override fun onActivityPaused(activity: Activity) {
        paused = true
        // Only the latest pending check is kept; an earlier one is removed before a new one is
        // posted.
        check?.let {
            handler.removeCallbacks(it)
        }
        check = object : Runnable {
            override fun run() {
                if (foreground && paused) {
                    foreground = false
                    onBackground(activity)
                } else {
                    onForeground(activity)
                }
            }
        }
        handler.postDelayed(check!!, CHECK_DELAY)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        mCurrActivity = activity
        // The flag is set after the callback, so only the first resume after a background calls
        // onForeground.
        if (!foreground) {
            onForeground(activity)
        }
        paused = false
        foreground = true
        check?.let {
            handler.removeCallbacks(it)
        }
    }
}
