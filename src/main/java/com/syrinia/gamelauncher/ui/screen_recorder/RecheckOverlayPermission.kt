/*
 * Starts the recording service through the navigator once overlay permission is granted. When it
 * is missing, the function opens the permission settings page and checks the grant again before
 * deciding.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import android.content.Context
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import com.syrinia.core.compose.ui.OverlayPermissionState
import com.syrinia.core.extension.awaitResumeBack
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import timber.log.Timber

internal suspend fun recheckOverlayPermission(
    owner: LifecycleOwner,
    context: Context,
    navigator: ScreenRecorderNavigator,
    overlayState: State<OverlayPermissionState>,
) {
    if (overlayState.value.isGranted) {
        navigator.launchRecordingService()
    } else {
        overlayState.value.openAccessManagePage()
        // The grant is read again only after awaitResumeBack returns; if it is still refused, a
        // toast is shown and recording does not start.
        owner.awaitResumeBack()
        if (!overlayState.value.isGranted) {
            Timber.i("user doesn't enable overlay permission after just perm granted")
            context.toast(R.string.string_need_floating_permission)
        } else {
            navigator.launchRecordingService()
        }
    }
}
