/*
 * Stores the arguments of one of two composable calls so the Composer can replay them; kind, fixed
 * by the constructor used, picks the call in invoke. The fields are shared by both kinds, so
 * gameData, onClickResume and navigateUp each carry a different value depending on kind. Neither
 * branch reads p2, and both pass the stored changedFlags with bit 0 set.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.chat.chatroom.NewMessageNavigateButton
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.gameInfoWithGameUserId

// Recompose callback: kind 0 redraws the new-message button, kind 1 the game resume detail.
class NavigateOrResumeComposable : Function2<Composer, Int, Unit> {
    val kind: Int
    /**
     * Holds a GameResumeUiModel for kind 1 and the button label String for kind 0.
     */
    val gameData: Any

    val enabled: Boolean
    val onClickResume: () -> Unit
    /**
     * Holds a () -> Unit back callback for kind 1 and the button's Modifier for kind 0. The
     * unchecked casts in invoke rely on this pairing.
     */
    val navigateUp: Any
    val changedFlags: Int
    val extraFlags: Int

    constructor(
        gameData: GameResumeUiModel,
        enabled: Boolean,
        onClickResume: () -> Unit,
        navigateUp: () -> Unit,
        changedFlags: Int,
        extraFlags: Int,
    ) {
        kind = 1
        this.gameData = gameData
        this.enabled = enabled
        this.onClickResume = onClickResume
        this.navigateUp = navigateUp
        this.changedFlags = changedFlags
        this.extraFlags = extraFlags
    }

    constructor(
        enabled: Boolean,
        label: String,
        onClick: () -> Unit,
        modifier: Modifier,
        changedFlags: Int,
        extraFlags: Int,
    ) {
        kind = 0
        this.enabled = enabled
        this.gameData = label
        // Kind 0 reuses onClickResume as the button's click handler.
        this.onClickResume = onClick
        this.navigateUp = modifier
        this.changedFlags = changedFlags
        this.extraFlags = extraFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> NewMessageNavigateButton(
                enabled,
                gameData as String,
                onClickResume,
                navigateUp as Modifier,
                p1,
                updateChangedFlags(changedFlags or 1),
                extraFlags,
            )
            else -> (gameData as GameResumeUiModel).gameInfoWithGameUserId(
                enabled,
                onClickResume,
                navigateUp as () -> Unit,
                p1,
                updateChangedFlags(changedFlags or 1),
                extraFlags,
            )
        }
    }
}
