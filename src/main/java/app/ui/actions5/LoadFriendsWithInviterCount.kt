/*
 * Fetches the inviter list and the inviter count concurrently in the caller's scope, then pairs
 * them for the friendship state.
 */
package app.ui.actions5

import com.syrinia.gamelauncher.ui.friendship.FriendshipViewModel
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadFriendsWithInviterCount(private val viewModel: FriendshipViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Pair<PersistentList<UserItemUiModel>, Long> {
        // Both async jobs start before either is awaited, so the two repository calls overlap; a
        // failure in either is rethrown from its await.
        val friendsDeferred = scope.async { FetchInviters(viewModel).invoke() }
        val countDeferred = scope.async { FetchInviterCount(viewModel).invoke() }
        val friends = friendsDeferred.await().toPersistentList()
        val count = countDeferred.await()
        return friends to count
    }
}
