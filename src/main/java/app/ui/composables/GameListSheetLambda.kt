/*
 * Stores the arguments of a LevelBoardGamersContent or GameListSheet call in shared untyped fields
 * so that Compose can replay it with a new Composer. The two public constructors fix the mode and
 * place the arguments. In mode 0, first, second and info hold the state, modifier and info
 * callback; in mode 1 they hold the title, game list and selected game.
 */
package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersUiState
import com.syrinia.gamelauncher.ui.publish.GameListSheet
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersContent
import kotlinx.collections.immutable.ImmutableList

// Restart lambda for LevelBoardGamersContent (mode 0) or GameListSheet (mode 1).
class GameListSheetLambda private constructor(
  val mode: Int,
  val onItemClick: ((Any?) -> kotlin.Unit)?,
  val onDismiss: (() -> kotlin.Unit)?,
  val first: Any?,
  val second: Any?,
  val info: Any?,
  val changed: Int,
  val defaults: Int
) : kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit> {

  /**
   * Mode 0: onInfoClick is stored in info and cast back to a nullable function when invoked.
   */
  constructor(
    state: LevelBoardGamersUiState,
    modifier: Modifier?,
    onItemClick: ((Any?) -> kotlin.Unit)?,
    onDismiss: (() -> kotlin.Unit)?,
    onInfoClick: (() -> kotlin.Unit)?,
    changed: Int,
    defaults: Int
  ) : this(0, onItemClick, onDismiss, state, modifier, onInfoClick, changed, defaults)

  /**
   * Mode 1: onSelect is stored in onItemClick and passed to GameListSheet after the selected game.
   */
  constructor(
    title: kotlin.String,
    games: ImmutableList<GameInfo>,
    selected: GameInfo?,
    onSelect: ((Any?) -> kotlin.Unit)?,
    onDismiss: (() -> kotlin.Unit)?,
    changed: Int,
    defaults: Int
  ) : this(1, onSelect, onDismiss, title, games, selected, changed, defaults)

  /**
   * restartFlags is ignored. changed gets bit 0 set so the replay recomposes instead of skipping,
   * and defaults passes through as stored.
   */
  override fun invoke(composer: Composer, restartFlags: Int) {
    // Only the constructors set mode, so it is 0 or 1; any nonzero value takes the GameListSheet
    // branch.
    when (mode) {
      0 -> LevelBoardGamersContent(
        first as LevelBoardGamersUiState,
        second as Modifier?,
        onItemClick,
        onDismiss,
        info as (() -> kotlin.Unit)?,
        composer,
        updateChangedFlags(changed or 1),
        defaults
      )
      else -> GameListSheet(
        first as kotlin.String,
        second as ImmutableList<GameInfo>,
        info as GameInfo?,
        onItemClick,
        onDismiss,
        composer,
        updateChangedFlags(changed or 1),
        defaults
      )
    }
  }
}
