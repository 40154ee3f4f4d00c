/*
 * Fetches the inviter list and the invitation count in parallel through the view model's
 * repositories and returns both together.
 */
package app.friendlist

import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class FriendListLoader(private val viewModel: FriendListViewModel) {
    suspend fun CoroutineScope.load(): Pair<ImmutableList<InviterModel>, Long> {
        // Both asyncs start before the first await, so the two fetches overlap rather than run in
        // sequence.
        val newInviters = async { InviterListFetcher(viewModel).fetch() }
        val newInvitationCount = async { InviterCountFetcher(viewModel).fetch() }
        return Pair(
            newInviters.await().toPersistentList(),
            newInvitationCount.await().toLong(),
        )
    }
}
