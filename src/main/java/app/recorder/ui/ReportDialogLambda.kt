/*
 * Rebuilds one of two composables from a single captured argument, with the selector choosing
 * which one. The captured changed mask, with its lowest bit set, goes through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.recorder.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.screen_recorder.MediaTypeTabRow
import com.syrinia.gamelauncher.webgame.widget.GameReportDialog

// Recomposes the media tab row when the selector is 0, otherwise the game report dialog.
class ReportDialogLambda(val `$formatName`: Any, val `$$changed`: Int, val `$caller`: Int) : Function2<Composer?, Int, Unit> {
  override fun invoke(p1: Composer?, p2: Int)  {
    // Selector 0 needs the captured object to be a PagerState, any other value a no-argument
    // function; a mismatched type throws at the cast.
    when(`$caller`) {
      0 -> {
        MediaTypeTabRow(
              tabPagerState = `$formatName` as PagerState,
              composer = p1,
              changed = updateChangedFlags(`$$changed`.or(other = 1)),
            )
          }
          else -> {
            GameReportDialog(
              onDismiss = `$formatName` as () -> Unit,
              composer = p1,
              changed = updateChangedFlags(`$$changed`.or(other = 1)),
            )
        }
      }
    }

}
