/*
 * Two-value enum made Parcelable via @Parcelize so it can pass through Android Bundles.
 */
package com.syrinia.gamelauncher.services.screen_record

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LaunchMode : Parcelable {
    Prepare,
    PermissionReady
}
