package com.syrinia.gamelauncher.utils.extension

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.syrinia.core.extension.isAppOverlaySettingEnabled

/**
 * Returns true at once when the overlay setting is already enabled. Otherwise it opens the system
 * overlay-permission screen for this package, when some activity can handle it, and returns false
 * either way. The result therefore arrives later through the request code.
 */
fun Fragment.startAppOverlaySetting(reqCode: Int): Boolean {
    if (requireContext().isAppOverlaySettingEnabled()) {
        return true
    }

    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
        data = Uri.parse("package:${activity?.packageName}")
    }
    val activityNotFound = context?.packageManager?.let {
        intent.resolveActivity(it)
    } == null
    if (!activityNotFound) {
        startActivityForResult(intent, reqCode)
    }
    return false
}
