/*
 * Keeps every PlayerList argument as a field so that the players list can be composed again later.
 * Invoking it with a Composer repeats the PlayerList call with the stored values, using the
 * (Composer, Int) signature of a Compose recomposition callback.
 */
package app.gameplayers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.game_players.PlayerList

class PlayersScreenComposableVariant(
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
        // Only the Composer argument is used. The stored changedFlags, with bit 0 set by or 1, go
        // through updateChangedFlags; for example, 2 becomes 3, and 3 stays 3.
        PlayerList(players, loadState, gameId, onUserClick, onFollowClick, onDeleteFriend, onRefresh, onLoadMore, onOpenGameResume, onPhotoClick, p1, updateChangedFlags(changedFlags or 1))
    }
}
