/*
 * Turns each selected game tag into a new following paginator, keeps it on the view model and then
 * emits it downstream.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class FollowingPaginatorCollector(
    private val collector: FlowCollector<FriendshipPaginator>,
    private val factory: FriendshipPaginator.Factory,
    private val model: FriendshipViewModel
) : FlowCollector<GameTag?> {
    override suspend fun emit(value: GameTag?) {
        Timber.d("followingPaginatorFlow selectedTag $value")
        val userId = model.state.value.userId
        val repoType = FriendshipType.Following
        val packageName = value?.pkgName
        // A null tag yields a null package name, which is passed to the factory unchanged.
        val paginator = factory.create(userId, repoType, packageName)
        // The paginator is stored and followingReady completed before emitting, so code waiting on
        // followingReady finds followingPaginator set.
        model.followingPaginator = paginator
        model.followingReady.complete(Unit)
        collector.emit(paginator)
    }
}
