/*
 * Reducer branches return a new state built from prev, while side-effect branches return Unit, so
 * the caller must know per kind whether the result is a state. A mismatched argument type throws
 * when invoked.
 */
package app.ui.callbacks3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.syrinia.core.bus.Analytics
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.user.profile.ProfileContentViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** 按 kind 分发的单参数闭包：复制各视图状态、切换关注、登记列表状态、写入当前时间或打开游戏主页。 */
class StateReducer(
    val captured: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(prev: Any?): Any? = when (kind) {
        0 -> {
            // Replaces the whole comment list with the captured one; nothing is merged with the
            // existing comments.
            val comments = captured as ImmutableList<com.syrinia.gamelauncher.ui.forum.comment.Comment.PostComment>
            (prev as PostCommentBottomSheetViewState).copy(
                comments = comments,
            )
        }
        1 -> {
            val viewModel = captured as PostDetailViewModel
            viewModel.toggleFollowUser(prev as String)
            Unit
        }
        2 -> {
            // As in the comment sheet, the captured PagingState must be a LoadState, or the cast
            // throws.
            val loadState = captured as Paginator.PagingState
            (prev as ReelCommentsViewState).copy(commentLoadState = loadState as Paginator.PagingState.LoadState)
        }
        3 -> {
            val lazyListState = captured as SnapshotStateMap<Int, LazyListState>
            val state = prev as LazyListState
            // Registers the list state under key 1, replacing any earlier entry for that key.
            lazyListState[1] = state
            Unit
        }
        4 -> {
            val state = captured as MutableLongState
            // prev must be a boxed Long; a null or an Int throws instead of being converted.
            state.longValue = (prev as Long)
            Unit
        }
        5 -> {
            val navigator = captured as OXOPlayNavigator
            val info = prev as GameInfo
            Analytics.logClickGameProfile(info.gameId)
            // Opens the profile with only the id and name, without a platform.
            navigator.openGameProfile(info.gameId, info.name)
            Unit
        }
        6 -> {
            val items = captured as List<com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel>
            (prev as AICutOngoingState).copy(items = items.toImmutableList())
        }
        else -> {
            // Only gameProfileState and leaderboardSettledDate come from the captured state. The
            // other fields of the existing profileContentViewState are kept, and isLoading is
            // forced to false.
            val gameProfileState = captured as ProfileContentViewState
            (prev as UserProfileViewState).copy(
                profileContentViewState = prev.profileContentViewState.copy(
                    gameProfileState = gameProfileState.gameProfileState,
                    leaderboardSettledDate = gameProfileState.leaderboardSettledDate,
                    isLoading = false,
                ),
            )
        }
    }
}
