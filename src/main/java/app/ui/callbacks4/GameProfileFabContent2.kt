/*
 * Holds every argument of one GameProfileFAB call so the call can be replayed later as a
 * two-argument function of a composer and a changed value. When invoked, it passes all stored
 * fields straight through, so each replay sees exactly the values captured at construction.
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

/** Recompose callback that redraws the game profile floating action button. */
class GameProfileFabContent2(
    val boxScope: BoxScope,
    val tab: GameProfileTab,
    val listState: ScrollableState,
    val game: GameInfo,
    val isNeedUpdateOXO: Boolean,
    val isInstalled: Boolean?,
    val userState: UserState,
    val onPublishReels: () -> Unit,
    val onPublishPost: () -> Unit,
    val onScrolledToTop: () -> Unit,
    val onLogin: () -> Unit,
    val installGame: (GameInfo) -> Unit,
    val addGameInOXO: (GameInfo) -> Unit,
    val changedFlags: Int,
    val changedFlagsNext: Int
) : (Any, Any) -> Any {
    /**
     * The first argument must be a Composer or the cast below throws ClassCastException. The
     * second argument is ignored, and the stored flags are used instead.
     */
    override fun invoke(composer: Any, changed: Any): Any {
        // changedFlags gets its lowest bit set before updateChangedFlags, which Compose reads as
        // forcing this call to recompose. changedFlagsNext goes through updateChangedFlags
        // unchanged.
        GameProfileFAB(
            boxScope,
            tab,
            listState,
            game,
            isNeedUpdateOXO,
            isInstalled,
            userState,
            onPublishReels,
            onPublishPost,
            onScrolledToTop,
            onLogin,
            installGame,
            addGameInOXO,
            composer as Composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlagsNext)
        )
        return Unit
    }
}
