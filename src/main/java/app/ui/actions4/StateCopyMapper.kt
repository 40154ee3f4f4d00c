/*
 * Maps one argument to a result chosen by branch: several only check the argument's type and
 * return Unit, while others return a state copy with fixed flags, a full-line grid span, a padded
 * Modifier or a game id.
 */
package app.ui.actions4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.ui.widget.PopupMenuAnchor
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.game_players.PlayersUiState
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

// One-argument lambdas selected by branch: no-op consumers, state copies and span/padding helpers.
class StateCopyMapper(val branch: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 first, so a wrong type throws ClassCastException even where the
        // value is discarded.
        return when (branch) {
            0 -> {
                p1 as ReportReason
                Unit
            }
            1 -> {
                p1 as String
                Unit
            }
            // copy leaves p1 unchanged; only the returned state has isCommentEnabled set.
            2 -> {
                (p1 as PostDetailUiState).copy(isCommentEnabled = true)
            }
            // Marks the header reels as failed, clearing loading and setting the error in one
            // copy.
            3 -> {
                (p1 as ForumReelsViewState).copy(
                    isHeaderReelsLoading = false,
                    headerReelsError = true,
                )
            }
            4 -> (p1 as PlayersUiState).copy(progressing = true)
            5 -> {
                p1 as String
                Unit
            }
            6 -> {
                p1 as Boolean
                Unit
            }
            7 -> (p1 as PublishViewState).copy(progressing = true)
            8 -> (p1 as ScreenRecorderState).run {
                // The nested state is copied too, so only submittingPurchase changes and both the
                // outer and inner inputs stay as they were.
                copy(
                    subscriptionSheetViewState = subscriptionSheetViewState.run {
                        copy(submittingPurchase = true)
                    },
                )
            }
            9 -> {
                val scope = p1 as LazyGridItemSpanScope
                // maxCurrentLineSpan is the span left on the current row, so the item fills it,
                // e.g. 3 cells when it starts a 3-column row.
                GridItemSpan(scope.maxCurrentLineSpan)
            }
            10 -> {
                val modifier = p1 as Modifier
                modifier.padding(bottom = 60.dp)
            }
            11 -> {
                p1 as PopupMenuAnchor
                Unit
            }
            12 -> {
                val scope = p1 as LazyGridItemSpanScope
                GridItemSpan(scope.maxCurrentLineSpan)
            }
            13 -> {
                p1 as String
                Unit
            }
            // Resets the profile content to loading with the error flag cleared, copying only the
            // nested content state.
            14 -> (p1 as UserProfileViewState).run {
                copy(
                    profileContentViewState = profileContentViewState.run {
                        copy(
                            isLoading = true,
                            hasError = false,
                        )
                    },
                )
            }
            15 -> {
                p1 as String
                Unit
            }
            // Unlike the other branches, this one returns a value taken from the argument: the
            // gameId of its gameResume.
            16 -> (p1 as GameResumeUiModel).gameResume.gameId
            17 -> {
                p1 as ImageResult
                Unit
            }
            else -> {
                // Every branch number above 17 lands here and expects a YTVideo.
                p1 as YTVideo
                Unit
            }
        }
    }
}
