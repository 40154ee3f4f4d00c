/*
 * Maps each upstream game tag to a new Fans paginator for the user, filtered by the tag's package
 * name. Collector sets the model's fansPaginator and completes fansReady before emitting, so the
 * model holds the paginator by the time the downstream collector receives it.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class FriendsPaginatorFlow(
    private val flow: Flow<GameTag?>,
    private val factory: FriendshipPaginator.Factory,
    private val userId: String,
    private val model: FriendshipViewModel
) : Flow<FriendshipPaginator> {
    override suspend fun collect(collector: FlowCollector<FriendshipPaginator>) {
        flow.collect(Collector(collector, factory, userId, model))
    }

    class Collector<T>(
        private val collector: FlowCollector<FriendshipPaginator>,
        private val factory: FriendshipPaginator.Factory,
        private val userId: String,
        private val model: FriendshipViewModel
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Any upstream value that is neither a GameTag nor null makes this cast throw
            // ClassCastException.
            val tag = value as GameTag?
            Timber.d("fansPaginatorFlow selectedTag $tag")
            val paginator = factory.create(userId, FriendshipType.Fans, tag?.pkgName).apply {
                model.fansPaginator = this
                model.fansReady.complete(Unit)
            }
            collector.emit(paginator)
        }
    }
}
