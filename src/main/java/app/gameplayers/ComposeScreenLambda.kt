/*
 * A recomposition callback that re-invokes one of four composables, chosen by kind, with its two
 * captured arguments and the stored defaultFlags. Each call passes updateChangedFlags(changed or
 * 1), which sets bit 0 of the saved changed mask before the flags are normalized. The force value
 * supplied by the caller is not read.
 */
package app.gameplayers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.game_players.PlayersNavigator
import com.syrinia.gamelauncher.ui.game_players.PlayersScreen
import com.syrinia.gamelauncher.ui.game_players.PlayersViewModel
import com.syrinia.gamelauncher.ui.player.VideoPlayerNavigator
import com.syrinia.gamelauncher.ui.player.VideoPlayerRoute
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGamesDialog
import com.syrinia.gamelauncher.ui.user.resume.GameResumeDetails
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import androidx.compose.ui.Modifier

class ComposeScreenLambda(
  val changed: Int,
  val defaultFlags: Int,
  val kind: Int,
  val arg0: Any?,
  val arg1: Any?,
) : (Composer, Int) -> Unit {

  override fun invoke(composer: Composer, force: Int) {
    // Any kind other than 0, 1 or 2 falls through to GameResumeDetails, so an unknown kind fails
    // only when arg1 cannot be cast to GameResumeUiModel.
    when (kind) {
      0 -> PlayersScreen(
        arg0 as PlayersViewModel?,
        arg1 as PlayersNavigator,
        composer,
        updateChangedFlags(changed or 1),
        defaultFlags,
      )
      1 -> VideoPlayerRoute(
        arg0 as VideoPlayerNavigator,
        arg1 as VideoPlayerViewModel?,
        composer,
        updateChangedFlags(changed or 1),
        defaultFlags,
      )
      2 -> AICutSupportedGamesDialog(
        arg0 as () -> Unit,
        arg1 as ((Composer, Int) -> Unit)?,
        composer,
        updateChangedFlags(changed or 1),
        defaultFlags,
      )
      else -> GameResumeDetails(
        arg0 as Modifier?,
        arg1 as GameResumeUiModel,
        composer,
        updateChangedFlags(changed or 1),
        defaultFlags,
      )
    }
  }
}
