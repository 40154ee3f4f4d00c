/*
 * Packs five unrelated mappings into one (Any) -> Any class: branchId picks the mapping, context
 * is fixed at construction and data arrives per call. Branches 1 to 3 return a copy of a UI state
 * with one field replaced. Branch 0 logs and forwards a game click and returns Unit. Every other
 * branchId installs a behind-draw on a CacheDrawScope.
 */
package app.ui.lambdas5

import androidx.compose.ui.draw.CacheDrawScope
import com.syrinia.core.bus.Analytics
import com.syrinia.core.model.TranslateState
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewState
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import drawlambdas.SwitchDrawLambda
import kotlinx.collections.immutable.toImmutableList

/**
 * Shared lambda for when expressions with 5 branches, selected by [branchId].
 *
 * @param context Lambda-specific context (interfaces, callbacks, etc.)
 * @param branchId Branch identifier
 */
class SwitchMapperLambda(
    val context: Any,
    val branchId: Int
) : (Any) -> Any {
    override fun invoke(data: Any) = when (branchId) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val onGameClick = context as ((game: GameInfo) -> Unit)
            val game = data as GameInfo
            // Analytics is logged before the callback runs, so the event is recorded even if the
            // callback throws.
            Analytics.logClickGameProfile(game.gameId)
            onGameClick(game)
            Unit
        }

        1 -> {
            @Suppress("UNCHECKED_CAST")
            val viewModel = context as PostDetailViewModel
            @Suppress("UNCHECKED_CAST")
            val state = data as PostDetailUiState
            // The post is taken from the view model's current state, not from the incoming state,
            // and is marked TRANSLATED. A null post stays null.
            val post = (viewModel.state.value as PostDetailUiState).post

            state.copy(
                post = post?.updateTranslateState(TranslateState.TRANSLATED)
            )
        }

        2 -> {
            val rejectingUserId = context as String
            val state = data as FriendListViewState
            state.copy(rejectingUserId = rejectingUserId)
        }

        3 -> {
            @Suppress("UNCHECKED_CAST")
            val posts = context as List<GamePost>
            val state = data as GameProfileUiState
            state.copy(posts = posts.toImmutableList())
        }

        else -> {
            @Suppress("UNCHECKED_CAST")
            val toolbarProgress = context as (() -> Float)
            val scope = data as CacheDrawScope
            // The branch returns whatever onDrawBehind returns, and toolbarProgress is read
            // through the lambda rather than captured as a value.
            scope.onDrawBehind(SwitchDrawLambda(toolbarProgress, 4))
        }
    }
}
