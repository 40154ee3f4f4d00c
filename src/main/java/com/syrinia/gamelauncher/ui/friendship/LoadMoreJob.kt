/*
 * Coroutine block that loads the next page of either the fans paginator or the following
 * paginator, chosen by type.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import kotlinx.coroutines.CoroutineScope

class LoadMoreJob(private val type: FriendshipType, private val viewModel: FriendshipViewModel) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            FriendshipType.Fans -> {
                // Because of the safe call, no page loads while the paginator is still null.
                viewModel.fansPaginator?.loadNextItems()
            }
            FriendshipType.Following -> {
                viewModel.followingPaginator?.loadNextItems()
            }
        }
    }

}
