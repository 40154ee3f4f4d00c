/*
 * Serves as many one-argument lambdas, selected by $id. Ids 1, 6, 7 and 8 return a modified copy
 * of a view state. Every other id casts its argument and returns Unit, so a mismatched type throws
 * ClassCastException before anything is returned.
 */
package app.ui.lambdas2

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.history.TimestampSort
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.ReelModel

class StateCopyMapper(val `$id`: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (`$id`) {
            0 -> {
                p1 as String
            }
            1 -> {
                p1 as PostCommentBottomSheetViewState
                // Only the nested link preview is changed. When linkPreviewViewState is null, the
                // copy keeps null rather than creating one.
                return p1.copy(linkPreviewViewState = p1.linkPreviewViewState?.copy(isLoading = false))
            }
            2 -> {
                p1 as LinkInfo
            }
            3 -> {
                p1 as Float
            }
            4 -> {
                p1 as String
            }
            5 -> {
                p1 as UserItemUiModel
            }
            6 -> {
                p1 as FriendListViewState
                // Only friendLoadState changes; copy carries every other field of p1 over to the
                // returned state.
                return p1.copy(friendLoadState = Paginator.PagingState.LoadState.Refresh(true, false))
            }
            7 -> {
                p1 as GameProfileUiState
                return p1.copy(isRefreshing = true)
            }
            8 -> {
                p1 as HighlightEditorViewState
                return p1.copy(isEditorLocked = false)
            }
            9 -> {
                p1 as Int
            }
            10 -> {
                p1 as TimestampSort
            }
            11 -> {
                p1 as ReelModel
            }
            12 -> {
                p1 as AICutEntity
            }
            else -> {
                // Every $id not matched above, including negative ones, ends here and must receive
                // a SimpleReelModel.
                p1 as SimpleReelModel
            }
        }
        return Unit
    }
}
