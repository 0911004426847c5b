/*
 * PackageManager and installer helpers: listing installed package names, handing an APK file to
 * the system installer, and reading an APK archive's PackageInfo without installing it.
 */
package com.peldevia.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import androidx.core.content.FileProvider
import java.io.File

data class LocalApk(val packageName: String)

object AppUtils {
    /**
     * Flag 0 asks for no extra PackageInfo fields, and only each packageName is kept.
     */
    fun queryAllApp(context: Context): List<LocalApk> =
        context.packageManager.getInstalledPackages(0).map { LocalApk(it.packageName) }

    /**
     * Hands the APK to the system installer through the app's FileProvider ("<package>.fileprovider").
     */
    fun installApp(context: Context, apkFilePath: String) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(apkFilePath))
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the installer, and the read
        // grant lets the installer open the content Uri.
        context.startActivity(Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    /**
     * Returns null when the archive cannot be parsed.
     */
    fun dumpApkInfoPath(context: Context, apkFilePath: String): PackageInfo? =
        context.packageManager.getPackageArchiveInfo(apkFilePath, 0)
}
