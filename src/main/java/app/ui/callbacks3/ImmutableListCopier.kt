/*
 * Wraps a captured list as an immutable list and writes it into one of two view states, picked by
 * index when the instance is made: index 0 fills the comment sheet's comments, any other index
 * fills the friend list.
 */
package app.ui.callbacks3

import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewState
import kotlinx.collections.immutable.toImmutableList

// Copies a view state with the captured list as an immutable list.
internal class ImmutableListCopier(private val items: List<Any?>, private val index: Int) :
    (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (index) {
        // The element-type cast is unchecked because generics are erased, so a wrongly typed
        // element only fails later, when it is read as a PostComment or UserItemUiModel.
        0 -> (p as PostCommentBottomSheetViewState).copy(comments = items.toImmutableList() as kotlinx.collections.immutable.ImmutableList<com.syrinia.gamelauncher.ui.forum.comment.Comment.PostComment>)
        else -> (p as FriendListViewState).copy(friends = items.toImmutableList() as kotlinx.collections.immutable.ImmutableList<com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel>)
    }
}
