/*
 * Hides the soft keyboard for the window owning the token; a null context or missing input service
 * does nothing.
 */
package com.peldevia.utils

import android.content.Context
import android.os.IBinder
import android.view.inputmethod.InputMethodManager

object DeviceUtil {
    fun hideKeyBoard(windowToken: IBinder, context: Context?) {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }
}
