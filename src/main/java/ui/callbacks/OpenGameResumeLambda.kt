/*
 * Adapts the navigator's openGameResume into a two-argument function.
 */
package ui.callbacks

import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

// Opens a user's game resume
internal class OpenGameResumeLambda(
    private val navigator: PostDetailNavigator,
) : (GameResumeUiModel, String) -> Unit {
    override fun invoke(resume: GameResumeUiModel, userId: String) {
        // The order is unchanged: resume first, then userId.
        navigator.openGameResume(resume, userId)
    }
}
