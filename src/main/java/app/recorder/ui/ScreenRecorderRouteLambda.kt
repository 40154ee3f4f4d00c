/*
 * Replays the screen recorder route with its captured navigator and view model on the composer it
 * receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.recorder.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderRoute
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderViewModel

class ScreenRecorderRouteLambda(val `$navigator`: ScreenRecorderNavigator, val `$viewModel`: ScreenRecorderViewModel, val `$$changed`: Int, val `$$default`: Int) : Function2<Composer?, Int, Unit> {
  override fun invoke(p1: Composer?, p2: Int)  {
    // The changed mask is forwarded with its lowest bit set, while the default mask goes through
    // exactly as captured.
    ScreenRecorderRoute(
          navigator = `$navigator`,
          viewModel = `$viewModel`,
          composer = p1,
          changed = updateChangedFlags(`$$changed`.or(other = 1)),
          default = `$$default`,
        )

  }
}
