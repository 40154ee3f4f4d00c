/*
 * Routes each paging state from the paginator into the view model through setState, changing only
 * the nested reel page state inside the activity state and leaving every other field as it was.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core.pagination.Paginator
import kotlinx.coroutines.flow.FlowCollector
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import kotlinx.collections.immutable.ImmutableList

/** Pushes the reels paginator's loading state and results into the profile view state. */
internal class PagingStateCollector(
    private val model: UserProfileViewModel,
) : FlowCollector<Paginator.PagingState> {
    override suspend fun emit(value: Paginator.PagingState) {
        when (value) {
            is Paginator.PagingState.LoadState -> model.setState {
                // Only pagingLoadState changes here, so the current item list stays in place while
                // loading.
                copy(activityState = activityState.copy(reelPageState = activityState.reelPageState.copy(pagingLoadState = value)))
            }
            is Paginator.PagingState.Result<*> -> model.setState {
                // Each result replaces the shown page of reels.
                @Suppress("UNCHECKED_CAST")
                val reels = (value.itemModels as ImmutableList<SimpleReelModel>)
                // endOfPagination is copied alongside the items, and the load state is left
                // untouched by results.
                copy(activityState = activityState.copy(reelPageState = activityState.reelPageState.copy(
                    itemList = reels, endOfPagination = value.endOfPagination)))
            }
        }
    }
}
