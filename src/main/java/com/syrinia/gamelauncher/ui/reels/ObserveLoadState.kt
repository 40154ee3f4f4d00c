/*
 * Logs each paging load state from the paginator at debug level through Timber and never changes
 * view state.
 */
package com.syrinia.gamelauncher.ui.reels

import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

internal suspend fun ReelsViewModel.observeLoadState() {
    paginator
        .observePagingLoadState()
        .collectLatest { loadState ->
            Timber.d("reels loadState: $loadState")
        }
}
