/*
 * Replays the screen recorder screen with every captured value and callback. It hands over the
 * composer passed in, along with two changed masks and a default mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.recorder.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderScreen

class ScreenRecorderContentLambda(
  val `$navigator`: ScreenRecorderNavigator,
  val `$isRecording`: Boolean,
  val `$isPaused`: Boolean,
  val `$isEnabled`: Boolean,
  val `$userState`: UserState?,
  val `$showLogin`: Boolean,
  val `$hasReward`: Boolean?,
  val `$onStart`: () -> Unit,
  val `$onStop`: () -> Unit,
  val `$onSettings`: () -> Unit,
  val `$onResult`: (Any?) -> Unit,
  val `$$changed`: Int,
  val `$$changed1`: Int,
  val `$$default`: Int
) : Function2<Composer?, Int, Unit> {
  override fun invoke(p1: Composer?, p2: Int ) {
    // The captured showLogin value is passed as showMaintenance. Only the first changed mask gets
    // its lowest bit set, so masks of 8 and 8 go on as 9 and 8, and the default mask passes
    // through as captured.
    ScreenRecorderScreen(
      navigator = `$navigator`,
      isRecording = `$isRecording`,
      isPaused = `$isPaused`,
      isEnabled = `$isEnabled`,
      userState = `$userState`,
      showMaintenance = `$showLogin`,
      hasAvailableReward = `$hasReward`,
      onStart = `$onStart`,
      onStop = `$onStop`,
      onSettings = `$onSettings`,
      onResult = `$onResult`,
      composer = p1,
      changed = updateChangedFlags(`$$changed`.or(other = 1)),
      changed1 = updateChangedFlags(`$$changed1`),
      default = `$$default`,
    )
      }
  }
