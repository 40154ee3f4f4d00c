/*
 * Captures every toolbar argument, including the header height and the two click callbacks, and
 * replays them into the game profile toolbar each time it is invoked.
 */
package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileToolbar

// Recomposes the game profile toolbar with the captured arguments.
class GameProfileHeaderContent(
    val gameName: String,
    val gameDescription: String,
    val gameType: GameType,
    val headerHeight: Float,
    val navigateUp: () -> Unit,
    val onLeaderboardClick: () -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * The defaults mask is forwarded unchanged, while changed gets its lowest bit set before
     * updateChangedFlags. The flags passed to invoke are not used.
     */
    override fun invoke(composer: Composer, flags: Int) {
        GameProfileToolbar(
            gameName,
            gameDescription,
            gameType,
            headerHeight,
            navigateUp,
            onLeaderboardClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }

}
