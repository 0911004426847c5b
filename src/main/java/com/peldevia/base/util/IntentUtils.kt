/*
 * Wraps both ends of activity navigation: obtainArg packs key/value pairs into a Bundle for
 * launching, and result, through its success and fail shortcuts, sets a result code and an
 * optional Bundle on the activity behind an Activity or Fragment, then finishes it. The two
 * contextObj helpers turn the same kind of Activity-or-Fragment object into a FragmentManager or a
 * Context.
 */
package com.peldevia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.io.Serializable
import timber.log.Timber

/**
 * 对startactivity 传值 和 startactivityforresult回传值进行封装
 *
 */
object IntentUtils {
    /**
     * 参数按 key, value 成对传入。只支持下面这些类型，其他类型不会放入Bundle，只打印日志
     */
    fun obtainArg(vararg args: Any): Bundle {
        // Arguments must alternate key and value, and the count must be even: i steps by 2 and
        // args[i + 1] is read with no bounds check. For example, obtainArg("id", 5, "name", "a")
        // stores an Int under "id" and a String under "name".
        var i = 0
        val b = Bundle()
        while (i < args.size) {
            val key = args[i].toString()
            val v = args[i + 1]
            // Order matters here: String, Boolean and Int are all Serializable, so they are
            // matched before the Serializable branch and stored with their typed put methods.
            if (v is CharSequence) {
                b.putString(key, v.toString())
            } else if (v is Boolean) {
                b.putBoolean(key, v)
            } else if (v is Int) {
                b.putInt(key, v)
            } else if (v is Parcelable) {
                b.putParcelable(key, v)
            } else if (v is Serializable) {
                b.putSerializable(key, v)
            } else if (v != null && v::class.java.isEnum) {
                b.putSerializable(key, v as Serializable?)
            } else if (v is List<*>) {
                if (v.size > 0) {
                    if (v[0] is String) {
                        b.putStringArrayList(key, v as java.util.ArrayList<String>?)
                    } else if (v[0] is Parcelable) {
                        b.putParcelableArrayList(key, v as java.util.ArrayList<Parcelable>?)
                    }
                }
            } else {
                Log.d("obtainArg", "$v is not role")
            }
            i += 2
        }
        return b
    }

    /**
     * contextObj must be a Fragment or an Activity, because anything else fails the cast below;
     * null returns quietly.
     */
    fun result(isSuccess: Boolean, contextObj: Any?, bundle: Bundle?) {
        if (contextObj == null) return
        val aty = if (contextObj is Fragment) {
            contextObj.activity
        } else {
            contextObj as Activity
        }
        // A detached fragment gives a null activity, and an activity that is already finishing is
        // left alone rather than given a new result.
        if (aty == null || aty.isFinishing) {
            Timber.d("IntentUtils activity is null or is finishing")
            return
        }
        var resultCode = if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED
        // The Bundle travels as the extras of a new Intent, and the launching side receives it
        // together with the result code.
        if (bundle != null) {
            val resultData = Intent()
            resultData.putExtras(bundle)
            aty.setResult(resultCode, resultData)
        } else
            aty.setResult(resultCode)
        aty.finish()
    }

    fun success(atyOrFrag: Any?, bundle: Bundle?) {
        result(true, atyOrFrag, bundle)
    }

    fun fail(atyOrFrag: Any?, bundle: Bundle?) {
        result(false, atyOrFrag, bundle)
    }

    fun success(atyOrFrag: Any?) {
        result(true, atyOrFrag, null)
    }

    fun fail(atyOrFrag: Any?) {
        result(false, atyOrFrag, null)
    }

    /**
     * 根据参数返回不同的fragmentmanager
     */
    fun contextObjGetFragmentManager(contextObj: Any?): FragmentManager? {
        var fragmentManager: FragmentManager? = null
        // A Fragment gives its child manager and an AppCompatActivity its support manager; a plain
        // Context or any other object leaves the result null.
        if (contextObj == null) {
            return null
        } else if (contextObj is Fragment) {
            fragmentManager = contextObj.childFragmentManager
        } else if (contextObj is AppCompatActivity) {
            fragmentManager = contextObj.supportFragmentManager
        } else if (contextObj is Context) {
        }
        return fragmentManager
    }

    fun contextObjToContext(contextObj: Any?): Context? {
        if (contextObj == null) {
            return null
        } else if (contextObj is Fragment) {
            // This is null when the fragment is not attached to an activity.
            return contextObj.activity
        } else if (contextObj is Activity) {
            return contextObj
        } else if (contextObj is Context) {
            return contextObj
        }
        return null
    }
}
