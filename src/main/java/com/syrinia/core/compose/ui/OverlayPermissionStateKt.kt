/*
 * Exposes the overlay permission as Compose state. Settings.canDrawOverlays is checked once when
 * the state is remembered. It is checked again in the OnLifecycleResumed callback, which publishes
 * a fresh OverlayPermissionState and picks up changes the user made in settings.
 */
@file:JvmName("OverlayPermissionStateKt")

package com.syrinia.core.compose.ui

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import com.syrinia.core.compose.extension.OnLifecycleResumed

@Composable
fun rememberOverlayPermissionState(
    context: Context = LocalContext.current,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
): State<OverlayPermissionState> {
    val initial = remember(context, owner) {
        val status = if (Settings.canDrawOverlays(context)) AccessStatus.Granted
        else AccessStatus.Denied
        OverlayPermissionState(context, status)
    }
    // Keyed on context and owner, so a new owner or context resets the state to a fresh check.
    val state = remember(context, owner) { mutableStateOf(initial) }

    // Re-check the overlay permission whenever the lifecycle resumes
    OnLifecycleResumed {
        val status = if (Settings.canDrawOverlays(context)) AccessStatus.Granted
        else AccessStatus.Denied
        // Replaces the whole data class instance; an unchanged status gives an equal value, so the
        // default structural equality policy skips recomposition.
        state.value = OverlayPermissionState(context, status)
    }

    return state
}
