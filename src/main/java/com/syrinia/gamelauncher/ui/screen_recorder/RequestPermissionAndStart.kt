/*
 * Runs the permission steps before recording. Every runtime permission in the set is checked
 * first, then the overlay permission, and only then does the navigator launch the recording
 * service.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import com.syrinia.core.compose.ui.OverlayPermissionState
import com.syrinia.core.extension.awaitResumeBack
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.google.accompanist.permissions.MultiplePermissionsState
import timber.log.Timber

internal suspend fun requestPermissionAndStart(
    permissions: MultiplePermissionsState,
    owner: LifecycleOwner,
    context: Context,
    navigator: ScreenRecorderNavigator,
    pending: MutableState<Boolean>,
    overlayState: State<OverlayPermissionState>,
) {
    if (!permissions.allPermissionsGranted) {
        // Marks the request as pending before launching it. launchMultiplePermissionRequest does
        // not suspend, so this call ends here and never reaches the overlay step.
        pending.value = true
        permissions.launchMultiplePermissionRequest()
    } else if (overlayState.value.isGranted) {
        navigator.launchRecordingService()
    } else {
        // This is the same overlay step as recheckOverlayPermission: open the page, wait for
        // awaitResumeBack, then read the grant again.
        overlayState.value.openAccessManagePage()
        owner.awaitResumeBack()
        if (!overlayState.value.isGranted) {
            Timber.i("user doesn't enable overlay permission")
            context.toast(R.string.string_need_floating_permission)
        } else {
            navigator.launchRecordingService()
        }
    }
}
