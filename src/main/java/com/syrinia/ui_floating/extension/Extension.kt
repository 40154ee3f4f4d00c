/*
 * Picks the window type for floating overlays: TYPE_APPLICATION_OVERLAY from Android O on, and
 * TYPE_PRIORITY_PHONE on older versions.
 */
package com.syrinia.ui_floating.extension

import android.os.Build
import android.view.WindowManager

fun windowOverlayType(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
    } else {
        WindowManager.LayoutParams.TYPE_PRIORITY_PHONE
    }
}
