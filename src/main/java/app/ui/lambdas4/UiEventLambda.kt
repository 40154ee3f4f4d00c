/*
 * Groups three event handlers in one class. The kind chooses the branch, first and second hold
 * captured objects, and the receiver carries the event value, which each branch casts to its own
 * type.
 */
package app.ui.lambdas4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.positionInRoot
import com.syrinia.core.compose.ui.widget.HighlightTooltipScope
import com.syrinia.core.compose.ui.widget.HighlightTooltipTarget
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import kotlin.math.roundToInt

/**
 * Small UI event handlers, selected by [kind]: 0 sets the highlight tooltip target,
 * 1 marks the post author as followed, otherwise refreshes the shown profile.
 */
class UiEventLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = first as HighlightTooltipScope
                val content = second as @Composable () -> Unit
                val coordinates = receiver as LayoutCoordinates
                // The new target holds the node's position in the root, its width rounded to whole
                // pixels, and the tooltip content.
                scope.tooltipState.target.value = HighlightTooltipTarget(
                    coordinates.positionInRoot(),
                    coordinates.boundsInRoot().width.roundToInt(),
                    content
                )
                Unit
            }
            1 -> {
                val viewModel = first as PostDetailViewModel
                val profile = second as UserProfile
                val state = receiver as PostDetailUiState
                // The post is read from the view model's current state, not from the receiver, and
                // replaces the receiver's post in the copy. A null post stays null.
                val post = viewModel.state.value.post
                // Only isFollowing is forced to true; all other author fields come from the given
                // profile.
                state.copy(post = post?.copy(author = profile.copy(isFollowing = true)))
            }
            else -> {
                val state = first as State<UserProfile>
                val viewModel = second as UserProfileViewModel
                val index = receiver as Int
                val userId = state.value.userId
                // Nothing is refreshed while the shown profile has no userId. Otherwise the
                // receiver index, the userId and true are passed to refresh.
                if (userId != null) {
                    viewModel.refresh(index, userId, true)
                }
                Unit
            }
        }
    }
}
