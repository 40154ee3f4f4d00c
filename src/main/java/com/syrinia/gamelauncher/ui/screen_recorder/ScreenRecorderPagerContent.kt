/*
 * Renders one page of the screen recorder pager, choosing between that page's list and a media
 * permission prompt. While permissions are held, pages 0, 1 and 2 show the AI cut, recording and
 * screenshot routes, and any other index draws nothing. Without them, the prompt's allow action
 * launches the permission request and notes that it asked.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListRoute
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingRoute
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotListRoute
import com.google.accompanist.permissions.MultiplePermissionsState

/**
 * Content for a single pager page in the screen recorder.
 *
 * Page 0 → AI cut list
 * Page 1 → recording list
 * Page 2 → screenshot list
 */
class ScreenRecorderPagerContent(
  private val navigator: ScreenRecorderNavigator,
  private val onAiCutChanged: (Boolean) -> Unit,
  private val onRecordingAction: () -> Unit,
  private val onPermissionDenied: () -> Unit,
  private val permissionsState: MultiplePermissionsState,
  private val hasPermissions: State<Boolean>,
  private val permissionRequested: MutableState<Boolean>
) {
  @Composable
  operator fun PagerScope.invoke(page: Int) {
    if (hasPermissions.value) {
      when (page) {
        0 -> AICutListRoute(navigator, onAiCutChanged = onAiCutChanged)
        1 -> RecordingRoute(navigator, onRecordingAction = onRecordingAction)
        2 -> ScreenshotListRoute(navigator)
      }
    } else {
      // permissionRequested is read inside the lambda when it runs, so it does not need to be a
      // remember key.
      val onAllow: () -> Unit = remember(onPermissionDenied, permissionsState) {
        {
          // After one request has been made, a false shouldShowRationale sends the tap to
          // onPermissionDenied instead of asking again.
          if (permissionRequested.value && !permissionsState.shouldShowRationale) {
            onPermissionDenied()
          } else {
            permissionRequested.value = true
            permissionsState.launchMultiplePermissionRequest()
          }
        }
      }
      MediaPermissionDeniedStatus(onAllow = onAllow)
    }
  }
}
