/*
 * Collects small extension helpers used across the app: list search, typed reads and writes to one
 * private shared-preferences file named SYS, in-place toggles and counters for data-binding
 * observables and LiveData, screen size lookup, name and size from a content Uri, conversion of an
 * APK record into an update record, a call check, and edge-to-edge window flags. The preference
 * readers and writers share that single file, so a value stored by spPut is read back by the
 * matching spGet function under the same key. None of the helpers keeps state of its own.
 */
package com.mellevex.call.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.view.Display
import android.view.View
import android.view.WindowManager

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.peldevia.update.data.bean.ApkBean
import com.mellevex.call.data.UserInfo
import com.peldevia.update.data.bean.UpdateBean

import java.lang.reflect.InvocationTargetException

//----------------------------------基础扩展----------------------------------

/**
 *
 * 获得List中第一个满足条件的元素
 *
 * @param predicate Function1<T, Boolean>
 * @return T?
 */
@Deprecated("使用find")
inline fun <reified T> List<T>.takeFirst(predicate: (T) -> Boolean): T? {
    // Returns the first match in list order and stops scanning there; an empty list or no match
    // gives null.
    for (t in this) {
        if (predicate(t)) {
            return t
        }
    }
    return null
}


//----------------------------------SP扩展----------------------------------

fun Context.spGetInt(key: String): Int {
    // Missing keys read as -1 here and in the float and long readers, so a stored -1 cannot be
    // told apart from an absent key.
    return getSharedPreferences("SYS", Context.MODE_PRIVATE).getInt(key, -1)
}

fun Context.spGetBoolean(key: String, default: Boolean = false): Boolean {
    val sp = getSharedPreferences("SYS", Context.MODE_PRIVATE)
    return sp.getBoolean(key, default)
}

fun Context.spGetString(key: String): String? {
    return getSharedPreferences("SYS", Context.MODE_PRIVATE).getString(key, null)
}

fun Context.spGetFloat(key: String): Float {
    return getSharedPreferences("SYS", Context.MODE_PRIVATE).getFloat(key, -1f)
}

fun Context.spGetLong(key: String): Long {
    return getSharedPreferences("SYS", Context.MODE_PRIVATE).getLong(key, -1)
}

fun Context.spGetStringSet(key: String): Set<String>? {
    return getSharedPreferences("SYS", Context.MODE_PRIVATE).getStringSet(key, null)
}

fun Context.spRemove(vararg keys: String) {
    val editor = getSharedPreferences("SYS", Context.MODE_PRIVATE).edit()
    keys.forEach {
        editor.remove(it)
    }
    // With no keys there is nothing to commit, so apply is skipped; otherwise all removals go out
    // together in one asynchronous apply.
    if (keys.isNotEmpty()) {
        editor.apply()
    }
}

/**
 * 写入SP
 *
 * @receiver Context
 * @param key String
 * @param value Any?
 */
fun Context.spPut(key: String, value: Any?) {
    // A null value writes nothing and does not remove an existing entry.
    value?.let {
        var editor = getSharedPreferences("SYS", Context.MODE_PRIVATE).edit()
        when (it) {
            is Boolean -> {
                editor.putBoolean(key, it)
            }
            is String -> {
                editor.putString(key, it)
            }
            is Int -> {
                editor.putInt(key, it)
            }
            is Float -> {
                editor.putFloat(key, it)
            }
            is Long -> {
                editor.putLong(key, it)
            }
            is Set<*> -> {
                // Only String elements are kept; if none remain, as with an empty set or a set of
                // numbers, no entry is written, though apply still runs.
                it.filterIsInstance<String>().run {
                    if (isNotEmpty()) {
                        editor.putStringSet(key, this.toMutableSet())
                    }
                }
            }
            else -> {

            }
        }
        // Values of other types fall through the empty branch, so this commits an edit with no
        // changes.
        editor.apply()
    }

}

//----------------------------------ObservableInt & ObservableBoolean 扩展----------------------------------

operator fun ObservableInt.inc(): ObservableInt {
    set(get() + 1)
    // The observable is changed in place and the same instance returned, so views bound to it are
    // notified.
    return this
}

operator fun ObservableInt.dec(): ObservableInt {
    set(get() - 1)
    return this
}

fun ObservableBoolean.negate(): ObservableBoolean {
    set(!get())
    return this
}

inline fun Int.each(block: (Int) -> Unit) {
    // Calls block with 0 up to this minus one: 3 gives 0, 1, 2, while zero or a negative count
    // runs nothing.
    for (i: Int in 0 until this) block(i)
}

fun MutableLiveData<Boolean>.negate(): MutableLiveData<Boolean> {
    when (value) {
        // An unset value counts as false, so the first toggle sets true.
        null -> {
            value = true
        }
        else -> {
            value = !(value!!)
        }
    }
    return this
}
//----------------------------------屏幕相关扩展----------------------------------

/**
 *
 *
 * @receiver Context
 * @return Point x、y分别为屏幕的宽和高（可用区域）
 */
fun Context.screenSize(): Point {
    return getScreenSize(this, false)
}

/**
 *
 *
 * @receiver Context
 * @return Point x、y分别为屏幕的宽和高（包括虚拟按键的区域）
 */
fun Context.screenRealSize(): Point {
    return getScreenSize(this, real = true)
}

/**
 *
 *
 * @param context Context
 * @param real Boolean
 * @return Point x、y分别为屏幕的宽和高
 */
private fun getScreenSize(context: Context, real: Boolean): Point {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val point = Point()

    if (real) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 -> display.getRealSize(point)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ->
                try {
                    // On API 14 to 16 the raw size comes from Display methods found by reflection;
                    // if a lookup or call fails, the point keeps the values set so far, starting
                    // from 0,0. Below API 14 the real size stays 0,0.
                    val c = Display::class.java
                    point.x = c.getMethod("getRawWidth").invoke(display) as Int
                    point.y = c.getMethod("getRawHeight").invoke(display) as Int
                } catch (ignored: IllegalAccessException) {
                } catch (ignored2: InvocationTargetException) {
                } catch (ignored3: NoSuchMethodException) {
                }
            else -> {

            }
        }
    } else {
        display.getSize(point)
    }

    return point
}

/**
 *
 * 根据Uri获取文件基础信息
 *
 * @receiver Uri
 * @param context Context
 * @return Pair<String?, Long>  Pair.first 是名字  Pair.second 是文件的大小byte
 */
fun Uri.info(context: Context): Pair<String, Long>? {

    // The projection order fixes the indices read below, 0 for display name and 1 for size in
    // bytes; a null cursor or one with no rows falls through to return null.
    context.contentResolver.query(this,
            arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
            null, null, null)
            .use { cursor ->
                // moveToFirst() returns false if the cursor has 0 rows.  Very handy for
                // "if there's anything to look at, look at it" conditionals.
                if (cursor != null && cursor.moveToFirst()) {
                    // Note it's called "Display Name".  This is
                    // provider-specific, and might not necessarily be the file name.
                    return Pair(cursor.getString(0), cursor.getLong(1))
                }
            }
    return null
}

/**
 *
 * 将ApkBean 转成 UpdateBean
 *
 * @receiver ApkBean
 * @return UpdateBean
 */
fun ApkBean.toUpdateBean(): UpdateBean {
    // Fields are copied one by one, and the version is rebuilt as the update library's nested
    // AppVersion type.
    return UpdateBean(
            this.force,
            this.uri,
            this.packageName,
            com.peldevia.update.data.bean.ApkBean.AppVersion(
                    this.appVersion.release,
                    this.appVersion.memo,
                    this.appVersion.versionCode,
                    this.appVersion.versionName
            ),
            this.md5,
            this.size,
            this.status
    )
}

/**
 *
 * 客户是否可以呼叫
 *
 * @receiver UserInfo
 * @return Boolean
 */
fun UserInfo.canCall(): Boolean {
    // Both must hold: callStatus exactly 0 and userOnlineStatus exactly 1.
    return this.callStatus == 0 && this.userOnlineStatus == 1
}


/**
 * 设置全屏的
 * @receiver Activity
 */
fun Activity.fullScreenWithOutHideStatusBar() {
    var isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    window?.run {
        // Layout extends under the status bar while it stays visible; in landscape the navigation
        // bar is also hidden, and sticky immersive mode lets it reappear briefly on a swipe. In
        // portrait that part adds 0.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                (if (isLandscape) (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) else 0)
        statusBarColor = Color.TRANSPARENT
    }
}

/**
 * 设置全屏的
 * @receiver Fragment
 */
fun Fragment.fullScreenWithOutHideStatusBar() {

    // A fragment not attached to an activity does nothing.
    activity?.run {
        fullScreenWithOutHideStatusBar()
    }

}
