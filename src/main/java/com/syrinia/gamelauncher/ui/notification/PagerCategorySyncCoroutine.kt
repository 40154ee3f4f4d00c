/*
 * Links pager values to category selection: floats from ScrollPagerLambda are observed as a
 * snapshot flow, only whole numbers pass, and each one picks a category for the callback.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.ui.lambdas4.ScrollPagerLambda
import com.syrinia.core_repo.api.request.NotificationCategory
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class PagerCategorySyncCoroutine(
    private val pagerState: PagerState,
    private val onCategorySelected: (NotificationCategory) -> Unit,
    private val categories: PersistentList<NotificationCategory>
) {

    suspend operator fun invoke() {
        val snapshotFlow = snapshotFlow { ScrollPagerLambda(pagerState, 4).invoke() as Float }
        val filteredFlow = IntegerPageFilterFlow(snapshotFlow)
        val mappedFlow = filteredFlow.onEach(PagerCategorySelection(categories, onCategorySelected)::invoke)
        // collect() with no action just drives the chain and suspends until the calling coroutine
        // is cancelled, since a snapshot flow does not complete on its own.
        mappedFlow.collect()
    }
}
