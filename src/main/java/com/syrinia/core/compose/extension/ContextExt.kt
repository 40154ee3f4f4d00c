/*
 * Extension helpers on Context that walk wrapper chains to the hosting Activity, check whether a
 * package is installed, look up a running service by class name through ActivityManager, and send
 * plain text through a share chooser.
 */
package com.syrinia.core.compose.extension

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager

fun Context.findActivity(): Activity? {
    var context = this
    // Unwraps ContextWrapper layers until one is an Activity; reaching a context that is not a
    // wrapper ends the loop with null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun Context.isAppInstalled(packageName: String): Boolean {
    // Any failure from getPackageInfo, such as NameNotFoundException for an absent package, counts
    // as not installed.
    return runCatching { packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES) }
        .isSuccess
}

inline fun <reified T: Any> Context.isServiceForeground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        ?: return false

    @Suppress("DEPRECATION")
    val services = activityManager.getRunningServices(Int.MAX_VALUE) ?: return false

    // Only the first entry whose class name matches is checked; no match gives false.
    return services
        .firstOrNull { it.service.className == T::class.java.name }
        ?.foreground == true
}

inline fun <reified T> Context.isServiceRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    @Suppress("DEPRECATION")
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (T::class.java.name == service.service.className) {
            return true
        }
    }
    return false
}

fun Context.shareText(text: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, text)
    intent.type = "text/plain"
    startActivity(Intent.createChooser(intent, null))
}
