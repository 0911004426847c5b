/*
 * Toast shortcuts. The Context extensions show the toast, and the Fragment overloads reach them
 * through the host activity. The top-level functions give Java callers their own names.
 */
package com.peldevia.utils.ext

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Resolves the string resource, then shows it as a short toast.
 */
fun Fragment.toast(message: Int) = requireActivity().toast(getString(message))
/**
 * Fragment overloads go through the host activity, and requireActivity throws if the fragment is
 * not attached.
 */
fun Fragment.toast(message: CharSequence) = requireActivity().toast(message)
fun Fragment.longToast(message: CharSequence) = requireActivity().longToast(message)

fun Context.toast(message: CharSequence) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.longToast(message: CharSequence) =
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()

/**
 * Without this JvmName, the function would compile to the same static toast(Context, CharSequence)
 * as the Context extension above.
 */
@JvmName("toastIn")
fun toast(context: Context, message: CharSequence) = context.toast(message)
@JvmName("longToastIn")
fun longToast(context: Context, message: CharSequence) = context.longToast(message)
