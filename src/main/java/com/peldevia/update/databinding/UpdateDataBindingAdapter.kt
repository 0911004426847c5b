/*
 * The data-binding attribute updateIsShow switches a view between VISIBLE and GONE.
 */
package com.peldevia.update.databinding

import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("updateIsShow")
fun updateIsShow(view: View, show: Boolean) {
    view.visibility = if (show) View.VISIBLE else View.GONE
}
