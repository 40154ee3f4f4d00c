/*
 * Packages a call to CollapsingProfileHeader as a (Composer, Int) lambda, so the header can be
 * recomposed later with the same game, install data, scaffold state and callbacks. All inputs are
 * fixed when the object is built, and invoke only supplies the composer. The changed argument of
 * invoke is unused.
 */
package app.ui.callbacks4

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.game_profile.detail.CollapsingProfileHeader
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus
import kotlinx.collections.immutable.ImmutableList
import me.onebone.toolbar.CollapsingToolbarScaffoldState

/**
 * Recomposition lambda for [CollapsingProfileHeader].
 */
class GameProfileScreenContent2(
    private val game: GameInfo,
    private val installedPlayers: ImmutableList<Any>,
    private val installDate: Long?,
    private val installStatus: InstallStatus,
    private val scaffoldState: CollapsingToolbarScaffoldState,
    private val onOpenGame: (GameInfo) -> Unit,
    private val onInstallGame: (GameInfo) -> Unit,
    private val onShowInstalledPlayers: (Any) -> Unit,
    private val onBack: () -> Unit,
    private val onMediaBannerClick: (PagerState) -> Unit,
    private val onDescriptionClick: () -> Unit,
    private val onLeaderboardClick: () -> Unit,
    private val innerChanged: Int,
    private val innerChanged2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The first captured flag word gets bit 0 set, the bit Compose reads as forcing
        // recomposition, before updateChangedFlags adjusts it; the second word only goes through
        // updateChangedFlags.
        CollapsingProfileHeader(
            game, installedPlayers, installDate, installStatus, scaffoldState,
            onOpenGame, onInstallGame, onShowInstalledPlayers, onBack,
            onMediaBannerClick, onDescriptionClick, onLeaderboardClick,
            composer, updateChangedFlags(innerChanged or 0x1), updateChangedFlags(innerChanged2),
        )
    }
}
