/*
 * Holds a game, its install status and the open and install callbacks, so that invoking the object
 * later composes the matching GameInfoRow.
 */
package app.ui.callbacks4

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.game_profile.detail.GameInfoRow
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus

class GameProfileScreenLambda(
    private val game: GameInfo,
    private val installStatus: InstallStatus,
    private val openGame: (GameInfo) -> Unit,
    private val installGame: (GameInfo) -> Unit
) {
    @Composable
    operator fun invoke() { GameInfoRow(game, installStatus, openGame, installGame) }
}
