/*
 * Adapts a two-argument callback onto the reels navigator, passing the resume model and user id
 * straight to openGameResume.
 */
package app.reels.callbacks

import com.syrinia.gamelauncher.ui.reels.ReelsNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

class GameResumeOpener(
    private val navigator: ReelsNavigator,
) : (GameResumeUiModel, String) -> Unit {
    override fun invoke(gameResume: GameResumeUiModel, userId: String) {
        navigator.openGameResume(gameResume, userId)
    }
}
