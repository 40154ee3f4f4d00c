/*
 * Recomposes the save-highlight bottom sheet with its captured state and reward callbacks,
 * forwarding the given composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.recorder.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.screen_recorder.SaveHighlightBottomSheet

class SaveHighlightSheetLambda(
  val `$state`: BottomSheetState,
  val `$onRewarded`: () -> Unit,
  val `$onNoRewardedAd`: () -> Unit,
  val `$$changed`: Int
) : Function2<Composer?, Int, Unit> {
  override fun invoke(p1: Composer?, p2: Int): Unit {
        // The captured changed mask gets its lowest bit set first, so a mask of 2 is passed on as
        // 3.
        SaveHighlightBottomSheet(
      state = `$state`,
      onRewarded = `$onRewarded`,
      onNoRewardedAd = `$onNoRewardedAd`,
      composer = p1,
      changed = updateChangedFlags(`$$changed`.or(other = 1)),
    )
      }

  }
