/*
 * Copies the paginator's refreshed flag into isRefreshed, waiting for initialDelayDone before the
 * first update.
 */
package com.syrinia.gamelauncher.ui.reels

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ReelsViewModel.observeRefreshedState() {
    paginator
        .observeRefreshedState()
        .collectLatest { refreshing ->
            initialDelayDone.await()
            setState { copy(isRefreshed = refreshing) }
        }
}
