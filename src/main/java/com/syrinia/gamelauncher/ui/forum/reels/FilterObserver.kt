/*
 * Rebuilds the reel paginator whenever the sort type or selected tag in the view state changes,
 * then publishes it to the model and refreshes it.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

class FilterObserver(
    private val model: ForumReelsViewModel,
) {
    suspend operator fun invoke() {
        // combine emits once both values exist and again when either changes; distinctUntilChanged
        // drops a pair equal to the previous one.
        val flow =
            model
                .selectObserve(ForumReelsViewState::reelSortType)
                .combine(model.selectObserve(ForumReelsViewState::currentSelectedTag)) { type, tag ->
                    type to tag
                }.distinctUntilChanged()
        // collectLatest cancels an unfinished refresh when a newer pair arrives.
        flow
            .collectLatest { (sortType, gameTag) ->
                Timber.d("gameTag: $gameTag, sortType: $sortType")
                val newPaginator =
                    model.paginatorFactory
                        .create(
                            gameId = gameTag?.pkgName,
                            pageSize = 10,
                            sortType = sortType,
                        )
                model.paginatorState.value = newPaginator
                Timber.d("new paginator: $newPaginator, refresh")
                newPaginator.refresh()
            }
    }
}
