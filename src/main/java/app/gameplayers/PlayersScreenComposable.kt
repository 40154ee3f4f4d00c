/*
 * Captures every argument PlayerList needs as fields. Calling it with a Composer renders
 * PlayerList again with those same values. This matches the (Composer, Int) callback shape that
 * Compose uses to recompose a scope.
 */
package app.gameplayers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.game_players.PlayerList

class PlayersScreenComposable(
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
        // The Int argument is ignored. Instead, the captured changedFlags get their lowest bit set
        // by or 1 and pass through updateChangedFlags; for example, 0b110 becomes 0b111.
        PlayerList(players, loadState, gameId, onUserClick, onFollowClick, onDeleteFriend, onRefresh, onLoadMore, onOpenGameResume, onPhotoClick, p1, updateChangedFlags(changedFlags or 1))
    }
}
