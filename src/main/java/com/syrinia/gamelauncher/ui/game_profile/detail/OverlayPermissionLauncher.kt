/*
 * Opens the system settings screen where the user can let this app draw over other apps, scoped to
 * this package through a package: URI.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OverlayPermissionLauncher(private val context: Context) {

    fun launch() {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
            data = Uri.parse("package:${context.packageName}")
        }

        context.startActivity(intent)
    }
}
