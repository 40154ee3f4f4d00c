/*
 * Builds a state reducer from a captured list and picks the target state by kind. Kind 0 replaces
 * reel comments, kind 1 replaces editable segments, and any other value replaces the game tags of
 * an AICutListViewState. Each call returns a copied state, and a state of the wrong type throws
 * ClassCastException.
 */
package app.ui.lambdas7

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

class GameListStateMapper(
    private val items: List<Any?>,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        return when (kind) {
            0 -> (state as ReelCommentsViewState).copy(comments = items.toImmutableList() as kotlinx.collections.immutable.ImmutableList<com.syrinia.gamelauncher.ui.forum.comment.Comment.ReelComment>)
            1 -> (state as HighlightSelectSegmentViewState).copy(editableSegments = items.toPersistentList() as kotlinx.collections.immutable.ImmutableList<com.syrinia.core_repo.api.response.EditableSegmentObject>)
            else -> {
                state as AICutListViewState
                (state).copy(
                    gameTags = (items as List<GameInfo>)
                        .map {
                            // Each GameInfo yields one tag, with its gameId used as the package
                            // name, so two games give two tags in the same order.
                            GameTag(
                                name = it.name,
                                pkgName = it.gameId
                            )
                        }
                        .toImmutableList()
                )
            }
        }
    }
}
