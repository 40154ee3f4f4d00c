/*
 * Captures the arguments of a LevelBoardGamersScreen or LanguageFilterScreen call so that Compose
 * can re-run it with a new Composer. Both public constructors share one private field layout.
 * first holds the state, and third holds the info callback in mode 0 or the modifier in mode 1;
 * the casts in invoke restore their types.
 */
package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersScreen
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersUiState
import com.syrinia.gamelauncher.ui.setting.language.LanguageFilterScreen
import com.syrinia.gamelauncher.ui.setting.language.LanguageSelectionState

// Restart lambda for LevelBoardGamersScreen (mode 0) or LanguageFilterScreen (mode 1).
class LevelBoardGamersScreenLambda private constructor(
  val mode: Int,
  val first: Any?,
  val onClick: (() -> kotlin.Unit)?,
  val onValueChange: ((Any?) -> kotlin.Unit)?,
  val onSecondClick: (() -> kotlin.Unit)?,
  val third: Any?,
  val changed: Int,
  val defaults: Int
) : kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit> {

  /**
   * Mode 0: LevelBoardGamersScreen takes no modifier, so onInfoClick goes into third.
   */
  constructor(
    state: LevelBoardGamersUiState,
    onClick: (() -> kotlin.Unit)?,
    onValueChange: ((Any?) -> kotlin.Unit)?,
    onSecondClick: (() -> kotlin.Unit)?,
    onInfoClick: (() -> kotlin.Unit)?,
    changed: Int,
    defaults: Int
  ) : this(0, state, onClick, onValueChange, onSecondClick, onInfoClick, changed, defaults)

  /**
   * Mode 1: the modifier goes into third and is passed second to LanguageFilterScreen, whose
   * parameter order puts onValueChange before onClick.
   */
  constructor(
    state: LanguageSelectionState,
    modifier: Modifier?,
    onValueChange: ((Any?) -> kotlin.Unit)?,
    onClick: (() -> kotlin.Unit)?,
    onSecondClick: (() -> kotlin.Unit)?,
    changed: Int,
    defaults: Int
  ) : this(1, state, onClick, onValueChange, onSecondClick, modifier, changed, defaults)

  /**
   * restartFlags is ignored. For example, a stored changed of 4 is sent as updateChangedFlags(5),
   * and defaults is passed as stored.
   */
  override fun invoke(composer: Composer, restartFlags: Int) {
    // Only the constructors set mode, so it is 0 or 1; any nonzero value takes the
    // LanguageFilterScreen branch.
    when (mode) {
      0 -> LevelBoardGamersScreen(
        first as LevelBoardGamersUiState,
        onClick,
        onValueChange,
        onSecondClick,
        third as (() -> kotlin.Unit)?,
        composer,
        updateChangedFlags(changed or 1),
        defaults
      )
      else -> LanguageFilterScreen(
        first as LanguageSelectionState,
        third as Modifier?,
        onValueChange,
        onClick,
        onSecondClick,
        composer,
        updateChangedFlags(changed or 1),
        defaults
      )
    }
  }
}
