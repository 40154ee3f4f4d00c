/*
 * Snapshot of the overlay permission status together with the context used to open this app's
 * overlay settings screen. A new instance replaces it when the status is checked again.
 */
package com.syrinia.core.compose.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Immutable

@Immutable
data class OverlayPermissionState(
    val context: Context,
    val status: AccessStatus,
) {
    val isGranted: Boolean get() = status == AccessStatus.Granted

    fun openAccessManagePage() {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
            data = Uri.parse("package:${context.packageName}")
        }
        // When no activity handles the intent, nothing starts, which avoids
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
