/*
 * Fetches or creates a ViewModel of the given class through ViewModelProvider, scoped to an
 * activity or a fragment.
 */
package com.peldevia.base.util.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 获取当前Activity作用域内的ViewModel
 */
fun <T : ViewModel> AppCompatActivity.getViewModel(clazz: Class<T>): T {
    return ViewModelProvider(this).get(clazz)
}

fun <T : ViewModel> Fragment.getViewModel(clazz: Class<T>): T {
    return ViewModelProvider(this).get(clazz)
}

/**
 * The host activity is the scope here, so sibling fragments share one instance.
 */
fun <T : ViewModel> Fragment.getViewModelOfActivity(clazz: Class<T>): T {
    return ViewModelProvider(requireActivity()).get(clazz)
}
