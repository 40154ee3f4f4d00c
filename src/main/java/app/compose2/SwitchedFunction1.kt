/*
 * A one-argument function whose untyped fields are reinterpreted by kind. Kind 0 treats the
 * argument as a LazyListScope and fills it with a TagAllItemContent entry followed by one item per
 * game tag. Any other kind treats the argument as an action and runs it only for credential users.
 * For everyone else it calls onClick and expands a login bottom sheet in a coroutine.
 */
package app.compose2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.forum.reels.ReelTagItemContent
import com.syrinia.gamelauncher.ui.forum.reels.TagAllItemContent
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwitchedFunction1(
    private val payload: Any?,
    private val onClick: () -> Unit,
    private val state: Any?,
    private val callback: Any?,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> run {
                val gameTags = payload as ImmutableList<GameTag>
                val allSelected = state as State<Boolean>
                val onGameTagClick = callback as (GameTag) -> Unit
                val items = value as LazyListScope
                // The leading item reads allSelected and calls onClick, and the tags follow it, so
                // an empty tag list still yields one item.
                items.item { TagAllItemContent(onClick, allSelected) }
                items.items(gameTags) { gameTag ->
                    ReelTagItemContent(gameTag, onGameTagClick)
                }
            }

            else -> run {
                val reelComments = payload as ReelCommentsViewState
                val scope = state as CoroutineScope
                val loginSheetState = callback as BottomSheetState
                val action = value as () -> Unit
                if (reelComments.userState.isCredentialUser()) {
                    action()
                } else {
                    // guests are asked to log in instead
                    onClick()
                    // expand runs in a launched coroutine, so invoke returns before the sheet has
                    // finished opening.
                    scope.launch { loginSheetState.expand() }
                }
            }
        }
    }
}
