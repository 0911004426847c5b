// Stand-in for Android-PickerView's OnOptionsSelectListener: the chosen option's index (one column
// here, so options2 and options3 are always 0).
package com.bigkoo.pickerview.listener

import android.view.View

interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}
