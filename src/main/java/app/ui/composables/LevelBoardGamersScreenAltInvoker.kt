/*
 * Captures the arguments of one LevelBoardGamersContent call so that Compose can re-run it with a
 * new Composer. invoke passes the stored state, modifier and three callbacks back in their
 * original order.
 */
package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersContent
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersUiState

// Restart lambda for LevelBoardGamersContent.
class LevelBoardGamersScreenAltInvoker(
  val state: LevelBoardGamersUiState,
  val modifier: Modifier?,
  val onValueChange: ((Any?) -> kotlin.Unit)?,
  val onFirstClick: (() -> kotlin.Unit)?,
  val onSecondClick: (() -> kotlin.Unit)?,
  val changed: Int,
  val defaults: Int
) : kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit> {
  /**
   * restartFlags is unused. The stored changed mask is sent with bit 0 set to force recomposition,
   * and defaults is passed exactly as stored.
   */
  override fun invoke(composer: Composer, restartFlags: Int) {
    LevelBoardGamersContent(
      state,
      modifier,
      onValueChange,
      onFirstClick,
      onSecondClick,
      composer,
      updateChangedFlags(changed or 1),
      defaults
    )
  }
}
