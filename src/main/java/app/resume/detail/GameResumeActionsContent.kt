/*
 * Wraps a call to GameResumeDetailContent in an object that can be built outside composition and
 * invoked later as a composable, with its modifier, model, enabled flag and two click callbacks
 * fixed at construction time.
 */
package app.resume.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailContent

fun interface GameResumeActionsComposable {
    @Composable
    operator fun invoke()
}

class GameResumeActionsContent(
    private val modifier: Modifier,
    private val gameResume: GameResumeUiModel,
    private val enabled: Boolean,
    private val onClickEditGameId: () -> Unit,
    private val onClickGameIcon: () -> Unit,
) : GameResumeActionsComposable {

    @Composable
    override fun invoke() {
        // The game-icon callback is handed over as the detail content's onSaveClick handler.
        GameResumeDetailContent(
            modifier = modifier,
            model = gameResume,
            enabled = enabled,
            onClickEditGameId = onClickEditGameId,
            onSaveClick = onClickGameIcon
        )
    }
}
