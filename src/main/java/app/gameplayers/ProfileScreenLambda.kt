/*
 * A recomposition callback that holds every argument of one PlayersContent call and replays that
 * call each time it is invoked. The constructor copies its parameters into same-named properties
 * in init. invoke then passes them back in the same order, adding updateChangedFlags(changed or 1)
 * and the stored defaultFlags, and ignores the incoming force value.
 */
package app.gameplayers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.game_players.PlayersContent
import com.syrinia.gamelauncher.ui.game_players.PlayersUiState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

class ProfileScreenLambda(
    modifier: Modifier?,
    state: PlayersUiState,
    onNavigateUp: () -> Unit,
    onUserClick: (String) -> Unit,
    onFollowClick: (String?) -> Unit,
    onDeleteFriend: (String) -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    onPhotoClick: (String) -> Unit,
    changed: Int,
    defaultFlags: Int
) : (Composer, Int) -> Unit {

    val modifier: Modifier?
    val state: PlayersUiState
    val onNavigateUp: () -> Unit
    val onUserClick: (String) -> Unit
    val onFollowClick: (String?) -> Unit
    val onDeleteFriend: (String) -> Unit
    val onRefresh: () -> Unit
    val onLoadMore: () -> Unit
    val onOpenGameResume: (GameResumeUiModel, String) -> Unit
    val onPhotoClick: (String) -> Unit
    val changed: Int
    val defaultFlags: Int

    /**
     * The argument order must match PlayersContent exactly. onUserClick, onDeleteFriend and
     * onPhotoClick all share the type (String) -> Unit, so swapping any two of them would still
     * compile.
     */
    override fun invoke(composer: Composer, force: Int) {
        PlayersContent(
            modifier,
            state,
            onNavigateUp,
            onUserClick,
            onFollowClick,
            onDeleteFriend,
            onRefresh,
            onLoadMore,
            onOpenGameResume,
            onPhotoClick,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }

    /**
     * The properties have no initializers, so this block must assign every one of them; leaving
     * any out would not compile.
     */
    init {
        this.modifier = modifier
        this.state = state
        this.onNavigateUp = onNavigateUp
        this.onUserClick = onUserClick
        this.onFollowClick = onFollowClick
        this.onDeleteFriend = onDeleteFriend
        this.onRefresh = onRefresh
        this.onLoadMore = onLoadMore
        this.onOpenGameResume = onOpenGameResume
        this.onPhotoClick = onPhotoClick
        this.changed = changed
        this.defaultFlags = defaultFlags
    }
}
