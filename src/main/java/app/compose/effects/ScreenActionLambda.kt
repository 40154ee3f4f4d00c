/*
 * Dispatches on kind to one of seven behaviors, all sharing one captured value. Kind 0 sets
 * keepScreenOn on a view and returns a KeepScreenOnEffect for it. Kinds 1, 2 and 4 are reducers
 * that return a copy of the comment sheet, friend list or recording list state with one field
 * replaced. Kinds 3 and 5 push a number into an int state or a page fetch and return Unit, and the
 * fallback draws the content with a gradient rectangle over it.
 */
package app.compose.effects

import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.syrinia.core.compose.extension.KeepScreenOnEffect
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewState
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListState
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import kotlinx.collections.immutable.toImmutableList

/**
 * The constructor takes the value first and kind second, and any kind above 5 reaches the drawing
 * branch.
 */
class ScreenActionLambda(val captured: Any?, val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val currentView = captured as View
                // The argument is only type-checked as a DisposableEffectScope; the view comes
                // from the captured slot.
                value as DisposableEffectScope
                // The flag is set before the disposable is built, so KeepScreenOnEffect is
                // handed the view in its kept-on state.
                currentView.keepScreenOn = true
                return KeepScreenOnEffect(currentView)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val comments = captured as List<Nothing>
                @Suppress("UNCHECKED_CAST")
                return (value as PostCommentBottomSheetViewState)
                    .copy(comments = comments.toImmutableList())
            }
            2 -> {
                // The captured string becomes acceptingUserId in the returned copy, and every
                // other field is kept.
                @Suppress("UNCHECKED_CAST") val userIdState = captured as String
                @Suppress("UNCHECKED_CAST")
                return (value as FriendListViewState).copy(acceptingUserId = userIdState)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val ratingQuality = captured as MutableIntState
                // toInt truncates toward zero: 3.7f stores 3, and -0.5f stores 0.
                ratingQuality.intValue = (value as Float).toInt()
                return Unit
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val loadState = captured as Paginator.PagingState.LoadState
                @Suppress("UNCHECKED_CAST")
                return (value as RecordingListState).copy(loadState = loadState)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val viewModel = captured as UserProfileViewModel
                // The argument is the page index given to fetchPageData; that call's return value
                // is dropped, and invoke returns Unit.
                @Suppress("UNCHECKED_CAST") viewModel.fetchPageData(value as Int)
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST") val gradient = captured as Brush
                @Suppress("UNCHECKED_CAST")
                return (value as ContentDrawScope).run {
                    // drawContent runs first, so the gradient rectangle is painted over the
                    // content and, with default position and size, covers the whole draw area.
                    drawContent()
                    drawRect(gradient)
                }
            }
        }
    }
}
