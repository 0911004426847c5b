package com.mellevex.call.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * Opens the system pages where the user grants what the app cannot ask for in a dialog.
 */
object PermissionUtil {

    /**
     * The app's notification settings (before Android 8, its details page).
     */
    fun gotoNotification(activity: Activity?) {
        activity ?: return
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            appDetails(activity)
        }
        activity.startActivity(intent)
    }

    /**
     * MIUI's permission editor for the app, where "background pop-up" is allowed; its details page
     * where MIUI has no such editor.
     */
    fun gotoPermission(activity: Activity?) {
        activity ?: return
        val miui = Intent("miui.intent.action.APP_PERM_EDITOR")
            .putExtra("extra_pkgname", activity.packageName)
        activity.startActivity(
            if (miui.resolveActivity(activity.packageManager) != null) miui else appDetails(activity)
        )
    }

    private fun appDetails(activity: Activity) =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
}
