/*
 * Wraps a call to GameProfileFAB as a (Composer, Int) lambda, holding every argument as a field so
 * the composable can be called again later with the same inputs. The Int passed to invoke is
 * ignored; the change flags come from the two captured integers instead.
 */
package app.ui.callbacks4

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFAB
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileTab

/**
 * Recomposition lambda for [GameProfileFAB].
 */
class GameProfileFabContent(
    private val boxScope: BoxScope,
    private val selectedTab: GameProfileTab,
    private val listState: ScrollableState,
    private val game: GameInfo,
    private val isInstalled: Boolean,
    private val isPublished: Boolean?,
    private val userState: UserState?,
    private val onCreateReel: () -> Unit,
    private val onCreatePost: () -> Unit,
    private val onScrollToTop: () -> Unit,
    private val onLogin: () -> Unit,
    private val onInstall: (GameInfo) -> Unit,
    private val addGameInOXO: (GameInfo) -> Unit,
    private val innerChanged: Int,
    private val innerChanged2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is ORed into the first flag word before updateChangedFlags; in Compose's changed
        // flags that lowest bit requests a forced recomposition, so the FAB does not skip. The
        // second word passes through updateChangedFlags with no bit added.
        GameProfileFAB(
            boxScope, selectedTab, listState, game, isInstalled, isPublished, userState,
            onCreateReel, onCreatePost, onScrollToTop, onLogin, onInstall, addGameInOXO,
            composer, updateChangedFlags(innerChanged or 0x1), updateChangedFlags(innerChanged2),
        )
    }
}
