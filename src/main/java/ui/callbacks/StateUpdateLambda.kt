/*
 * Packs ten single-argument functions into one class, picked by caseId, each using one captured
 * value. Some branches are reducers that return a copy of the incoming state with one part
 * replaced by the captured value; the others act on the captured object and return Unit. Both
 * slots are untyped, so a caseId paired with the wrong values throws ClassCastException only when
 * invoked. Any caseId other than 0 to 8 goes to the last branch.
 */
package ui.callbacks

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.forum.reels.BannerModel
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsNavigator
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorState
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewState
import com.syrinia.gamelauncher.ui.user.ActivityState
import com.syrinia.gamelauncher.ui.user.GameProfileState
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// Single-argument callbacks and state reducers, selected by caseId
internal class StateUpdateLambda(
    private val capturedArg: Any?,
    private val caseId: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (caseId) {
        // The whole comment list is replaced, so comments missing from the captured list are
        // dropped.
        0 -> {
            val comments = capturedArg as ImmutableList<Comment>
            (it as PostDetailUiState).copy(comments = comments)
        }
        1 -> {
            val navigator = capturedArg as ForumReelsNavigator
            // A side effect only; Unit is returned so the signature stays (Any?) -> Any?.
            navigator.openBanner(it as BannerModel)
            Unit
        }
        2 -> {
            // Copied into an immutable list, so later changes to the captured list don't reach the
            // state.
            val games = capturedArg as List<GameTag>
            (it as ForumReelsViewState).copy(gameList = games.toImmutableList())
        }
        3 -> {
            val childListStates = capturedArg as SnapshotStateMap<Int, LazyListState>
            // Stored under key 2, replacing any earlier list state at that key.
            childListStates.put(2, it as LazyListState)
            Unit
        }
        4 -> {
            val menuOffsetX = capturedArg as MutableIntState
            // The width is in pixels, as LayoutCoordinates.size reports it, and is rewritten on
            // each call.
            menuOffsetX.intValue = (it as LayoutCoordinates).size.width
            Unit
        }
        5 -> {
            val entity = capturedArg as AICutEntity
            (it as ReelPublishSelectorState).copy(entity = entity)
        }
        6 -> {
            val loadState = capturedArg as Paginator.PagingState.LoadState
            (it as ExternalVideoViewState).copy(loadState = loadState)
        }
        7 -> {
            val callback = capturedArg as ((Float) -> Unit)?
            val value = it as Float
            // A null callback drops the value. Example: 50f becomes 50 × 0.1 + 90 = 95f.
            callback?.invoke(value * 0.1f + 90.0f)
            Unit
        }
        8 -> {
            val gameProfileState = capturedArg as GameProfileState
            val sheetState = it as UserProfileBottomSheetViewState
            // Only gameProfileState and isLoading change in the nested content state, and
            // isLoading is always set to false.
            sheetState.copy(
                profileContentViewState = sheetState.profileContentViewState.copy(
                    gameProfileState = gameProfileState,
                    isLoading = false,
                )
            )
        }
        else -> {
            // Reached for every unmatched caseId; the whole activity state is replaced with the
            // captured one.
            val activityState = capturedArg as ActivityState
            (it as UserProfileViewState).copy(activityState = activityState)
        }
    }
}
