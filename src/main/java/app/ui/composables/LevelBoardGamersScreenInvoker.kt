/*
 * Keeps the state, modifier, three callbacks and both flag masks of a LevelBoardGamersContent
 * call, and replays that call with whatever Composer Compose supplies on restart.
 */
package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersContent
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersUiState

// Restart lambda for LevelBoardGamersContent.
class LevelBoardGamersScreenInvoker(
  val state: LevelBoardGamersUiState,
  val modifier: Modifier?,
  val onValueChange: ((Any?) -> kotlin.Unit)?,
  val onFirstClick: (() -> kotlin.Unit)?,
  val onSecondClick: (() -> kotlin.Unit)?,
  val changed: Int,
  val defaults: Int
) : kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit> {
  /**
   * Only the stored masks matter here: for example, a changed value of 2 becomes
   * updateChangedFlags(3), which forces a recomposition, while restartFlags is ignored.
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
