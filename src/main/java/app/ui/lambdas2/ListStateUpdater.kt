/*
 * Acts as a state reducer: given the current view state, it returns a copy with one list field
 * replaced by items. kind tells which state type to expect.
 */
package app.ui.lambdas2

import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewState
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewState
import com.syrinia.gamelauncher.ui.friendship.FriendshipState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

class ListStateUpdater : Function1<Any?, Any?> {
    override operator fun invoke(any: Any?): Any? {
        // The input is cast to the state type for kind and handed to copy, which returns the
        // result; a different type throws ClassCastException.
        return when (this.kind) {
            // Besides swapping in mutualGames, this branch also sets hasNewMessages to false.
            0 -> {
                (any as ChannelViewState).copy(
                    mutualGames = items.toPersistentList(),
                    hasNewMessages = false
                )
            }
            // Kind 1 expects a CommunityViewState; every other kind falls through to
            // FriendshipState.
            1 -> {
                (any as CommunityViewState).copy(gamePosts = items.toImmutableList())
            }
            else -> {
                (any as FriendshipState).copy(followings = items.toImmutableList())
            }
        }
    }

    constructor(items: List<*>, kind: Int) {
        this.items = items
        this.kind = kind
    }

    @JvmField
    val items: List<*>
    @JvmField
    val kind: Int
}
