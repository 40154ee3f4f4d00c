/*
 * Captures the game info, player list, last-played time, install status and the screen's callbacks
 * so that the game profile content can be recomposed later with the same values. The three
 * Function1 callbacks stay untyped and are passed on as they are.
 */
package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileContent
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus
import kotlinx.collections.immutable.ImmutableList

// Recomposes the game profile content with the captured arguments.
class GameProfileScreenContent(
    val gameInfo: GameInfo,
    val players: ImmutableList<*>,
    val lastPlayedTime: Long?,
    val installStatus: InstallStatus,
    val openGame: Function1<*, *>,
    val installGame: Function1<*, *>,
    val showPlayers: Function1<*, *>,
    val onMediaBannerClick: (Int) -> Unit,
    val onDescriptionClick: () -> Unit,
    val collapseProgress: () -> Float,
    val changed: Int
) : (Composer, Int) -> Unit {

    /**
     * lastPlayedTime may be null and is passed through without a check. Only changed, with its
     * lowest bit set, feeds updateChangedFlags, and the invoke flags are ignored.
     */
    override fun invoke(composer: Composer, flags: Int) {
        GameProfileContent(
            gameInfo,
            players,
            lastPlayedTime,
            installStatus,
            openGame,
            installGame,
            showPlayers,
            onMediaBannerClick,
            onDescriptionClick,
            collapseProgress,
            composer,
            updateChangedFlags(changed or 1)
        )
    }

}
