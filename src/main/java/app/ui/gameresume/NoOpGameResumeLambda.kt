/*
 * A resume-open callback that accepts a resume, a string and a boolean and ignores them.
 */
package app.ui.gameresume

import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

class NoOpGameResumeLambda : Function3<GameResumeUiModel, String, Boolean, Unit> {
    override fun invoke(gameResume: GameResumeUiModel, sourceScreen: String, isOwner: Boolean) {
        // Intentionally does nothing.
    }
}
