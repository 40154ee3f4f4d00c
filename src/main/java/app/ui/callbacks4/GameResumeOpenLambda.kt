/*
 * Wraps a GameProfileNavigator as a two-argument function; each call forwards the resume model and
 * target user id to openGameResume unchanged.
 */
package app.ui.callbacks4

import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

internal class GameResumeOpenLambda(
    private val navigator: GameProfileNavigator,
) : (GameResumeUiModel, String) -> Unit {
    override fun invoke(gameResume: GameResumeUiModel, targetUserId: String) {
        navigator.openGameResume(gameResume, targetUserId)
    }
}
