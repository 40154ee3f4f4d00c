/*
 * Bundles one-argument functions keyed by kind, with source holding the captured value. Kinds 0 to
 * 2 return an updated copy of a UI state, and any other kind runs a callback and returns Unit.
 * Kind 0 sets the post's translation back to ORIGINAL, the counterpart of StateMapper kind 0,
 * which marks it TRANSLATING.
 */
package ui.callbacks

import androidx.lifecycle.LifecycleOwner
import com.syrinia.core.model.TranslateState
import com.syrinia.core_repo.game.GameTag
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.friendship.FriendshipState
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

/** Transforms its argument using [source]; the transformation depends on [kind]. */
class StateTransformer(
    val source: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> (state as PostDetailUiState).copy(
            post = (source as GamePost).updateTranslateState(TranslateState.ORIGINAL)
        )
        1 -> {
            val selectedTag = source as GameTag?
            val friendshipState = state as FriendshipState
            // Every tag whose pkgName equals the selected tag's is marked selected, and all others
            // are cleared. A null selectedTag matches only tags whose pkgName is itself null.
            friendshipState.copy(
                gameTags = friendshipState.gameTags.map { tag ->
                    tag.copy(selected = tag.pkgName == selectedTag?.pkgName)
                }.toPersistentList(),
            )
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val posts = source as List<GamePost>
            (state as GameProfileUiState).copy(
                posts = posts.toImmutableList(),
            )
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val onEnter = source as (() -> Unit)
            state as LifecycleOwner
            // The state argument must be a LifecycleOwner or the cast above throws before onEnter
            // runs.
            onEnter()
            Unit
        }
    }
}
