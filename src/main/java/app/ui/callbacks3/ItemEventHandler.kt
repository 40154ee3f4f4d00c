/*
 * Runs one of twenty single-argument bodies picked by kind. Four of them return a copy of a view
 * state with one field reset. The others only cast the value to an expected type and return Unit.
 * Because every branch casts first, passing null or the wrong type for the chosen kind throws
 * instead of being ignored.
 */
package app.ui.callbacks3

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.launcher.compose.AppSorting
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

// One-argument callbacks and state reducers; kind selects the one that runs.
class ItemEventHandler(val kind: Int) : (Any?) -> Any? {
    /**
     * kind never changes after construction, so one instance always runs the same branch; any kind
     * above 18 runs the else branch and expects a video.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = value as PostCommentBottomSheetViewState
                // Clears the picked image and leaves all other sheet fields as they were.
                state.copy(imageResult = null)
            }
            1 -> {
                value as String
                Unit
            }
            2 -> {
                val state = value as PostDetailUiState
                // Ends only the refreshing indicator; every other post detail field is kept.
                state.copy(isPostRefreshing = false)
            }
            3 -> {
                value as UserItemUiModel
                Unit
            }
            4 -> {
                value as SimpleReelModel
                Unit
            }
            5 -> {
                value as GameInfo
                Unit
            }
            6 -> {
                value as AppSorting
                Unit
            }
            7 -> {
                value as HotGameType
                Unit
            }
            8 -> {
                value as GameInfo
                Unit
            }
            9 -> {
                value as GameInfo
                Unit
            }
            10 -> {
                value as SimpleReelModel
                Unit
            }
            11 -> {
                value as AICutOngoingModel
                Unit
            }
            12 -> {
                value as Int
                Unit
            }
            13 -> {
                val state = value as ExternalVideoViewState
                // Resets the progress flag on the external video state; kind 13 is the only branch
                // here that takes that type.
                state.copy(isProgressing = false)
            }
            14 -> {
                value as String
                Unit
            }
            15 -> {
                value as String
                Unit
            }
            16 -> {
                val state = value as UserProfileViewState
                // Sets the blocked flag to false whatever its old value, returning a new state
                // instead of changing the old one.
                state.copy(isUserBlocked = false)
            }
            17 -> {
                value as GamePost
                Unit
            }
            18 -> {
                value as GameResumeLabel
                Unit
            }
            else -> {
                // Different kinds can share one input type: kinds 1, 14 and 15 all expect a
                // String, and kinds 5, 8 and 9 all expect GameInfo.
                value as YTVideo
                Unit
            }
        }
    }
}
