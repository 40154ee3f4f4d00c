/*
 * Handles the navigate-up click. It always closes the end-game dialog, then either opens the game
 * report dialog or navigates up, depending on the board type.
 */
package app.webgame

import androidx.compose.runtime.MutableState
import com.syrinia.core_repo.api.serialize.BoardType
import com.syrinia.gamelauncher.webgame.WebGameViewState

public class NavigateUpClickHandler(
    val state: WebGameViewState,
    val onNavigateUp: () -> Unit,
    val showEndGameDialog: MutableState<Boolean>,
    val showGameReportDialog: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        showEndGameDialog.value = false
        // A null playing status is also treated as not Time, so the report dialog opens.
        if (state.gamePlayingStatus?.boardType != BoardType.Time) {
            showGameReportDialog.value = true
        } else {
            onNavigateUp()
        }
    }
}
