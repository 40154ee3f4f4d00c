/*
 * Starts the recording flow by launching a coroutine in the captured scope. The coroutine runs the
 * permission request and start step with the captured permission state, lifecycle owner, context,
 * navigator, start flag and overlay state.
 */
package app.recorder.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import com.syrinia.gamelauncher.ui.screen_recorder.RequestPermissionAndStart
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderNavigator
import com.google.accompanist.permissions.MultiplePermissionsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartRecordingAction(
  val `$scope`: CoroutineScope,
  val `$recordingPermissionState`: MultiplePermissionsState,
  val `$lifecycleOwner`: LifecycleOwner,
  val `$context`: Context,
  val `$navigator`: ScreenRecorderNavigator,
  val `$startRecordingByUser`: MutableState<Boolean>,
  val `$overlayState`: State<Any?>
) : Function0<Unit> {
  override fun invoke() {
      // invoke returns as soon as the coroutine is launched, so the permission prompts and the
      // start happen later; each call launches a separate coroutine.
      `$scope`.launch {
              RequestPermissionAndStart(
                recordingPermissionState = `$recordingPermissionState`,
                lifecycleOwner = `$lifecycleOwner`,
                context = `$context`,
                navigator = `$navigator`,
                startRecordingByUser = `$startRecordingByUser`,
                overlayState = `$overlayState`,
              )
            }
  }
}
