package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import kotlinx.collections.immutable.ImmutableList
import timber.log.Timber

// Logs the page and reports the tab's type on each flow emission
internal class PageChangeLogger(
    private val onPageChanged: (FriendshipType) -> Unit,
    private val types: ImmutableList<FriendshipType>
) {
    suspend fun log(pageOffset: Float) {
        Timber.d("onPageChanged it: $pageOffset")
        // toInt() truncates, and callers pass whole values, so 2.0f selects types[2] for the
        // callback.
        onPageChanged(types[pageOffset.toInt()])
    }
}
