/*
 * Passes a game resume model and a string unchanged to PlayersNavigator.openGameResume, so the
 * navigator can serve as a plain two-argument callback.
 */
package app.gameplayers

import com.syrinia.gamelauncher.ui.game_players.PlayersNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

class OpenGameResumeHandler(
    val navigator: PlayersNavigator,
) : (GameResumeUiModel, kotlin.String) -> Unit {
    override fun invoke(
        p1: GameResumeUiModel,
        p2: String,
    ) {
        navigator.openGameResume(p1, p2)
    }
}
