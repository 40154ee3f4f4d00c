/*
 * Handles a permission request result. When the user asked to start recording and nothing was
 * denied, it launches the overlay permission recheck.
 */
package app.recorder.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import com.syrinia.gamelauncher.ui.screen_recorder.RecheckOverlayPermission
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PermissionResultHandler(
  val `$scope`: CoroutineScope,
  val `$startRecordingByUser`: MutableState<Boolean>,
  val `$lifecycleOwner`: LifecycleOwner,
  val `$context`: Context,
  val `$navigator`: ScreenRecorderNavigator,
  val `$overlayState`: State<Any?>
) : Function1<Map<String, Boolean>, Unit> {
  override fun invoke(perms: Map<String, Boolean>) {
        // Results that arrive while no user-started recording is pending are ignored, and the flag
        // stays as it is.
        if (!`$startRecordingByUser`.value) return
    // Any denied permission stops the recording start.
    if (perms.isNotEmpty() && perms.values.any { !it }) return
    `$scope`.launch {
      RecheckOverlayPermission(
        lifecycleOwner = `$lifecycleOwner`,
        context = `$context`,
        navigator = `$navigator`,
        overlayState = `$overlayState`,
      )
    }
    // The flag is cleared right after the launch, not inside the coroutine; an empty result map
    // also reaches this path.
    `$startRecordingByUser`.value = false
  }
  }
