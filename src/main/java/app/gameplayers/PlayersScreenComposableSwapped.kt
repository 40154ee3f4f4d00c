/*
 * Stores the players list, its load state, gameId and all the callbacks. When invoked with a
 * Composer, it calls PlayerList once more with exactly those stored values, in the (Composer, Int)
 * form that Compose uses to recompose a scope.
 */
package app.gameplayers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.game_players.PlayerList

class PlayersScreenComposableSwapped(
    val players: kotlinx.collections.immutable.ImmutableList<Any>,
    val loadState: com.syrinia.core.pagination.Paginator.PagingState.LoadState,
    val gameId: kotlin.String,
    val onUserClick: kotlin.Function1<com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel, kotlin.Unit>,
    val onFollowClick: kotlin.Function1<com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel, kotlin.Unit>,
    val onDeleteFriend: kotlin.Function1<com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel, kotlin.Unit>,
    val onRefresh: () -> Unit,
    val onLoadMore: () -> Unit,
    val onOpenGameResume: kotlin.Function2<com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel, kotlin.String, kotlin.Unit>,
    val onPhotoClick: kotlin.Function1<com.syrinia.gamelauncher.ui.reels.ReelModel, kotlin.Unit>,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The Int passed in is not used. The lowest bit is forced on in the stored changedFlags
        // before updateChangedFlags; for example, flags 4 become 5.
        PlayerList(players, loadState, gameId, onUserClick, onFollowClick, onDeleteFriend, onRefresh, onLoadMore, onOpenGameResume, onPhotoClick, p1, updateChangedFlags(changedFlags or 1))
    }
}
