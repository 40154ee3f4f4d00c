/*
 * Runs one action picked by index on the wrapped value: 0 returns it, 1 hides a post, 2 calls it
 * with FriendshipType.Friend, and any other index returns the list size.
 */
package app.rx

import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import kotlinx.collections.immutable.PersistentList

class ViewModelSupplier(
    private val value: Any,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> value
            1 -> {
                (value as PostDetailViewModel).hidePost()
                Unit
            }
            2 -> (value as (FriendshipType) -> Unit)(FriendshipType.Friend)
            else -> (value as PersistentList<*>).size
        }
    }
}
