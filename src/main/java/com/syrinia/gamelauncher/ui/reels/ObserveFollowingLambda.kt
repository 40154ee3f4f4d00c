/*
 * Re-runs RefreshFollowingLambda on every following-cache change, cancelling a refresh still
 * running when a newer change arrives.
 */
package com.syrinia.gamelauncher.ui.reels

import kotlinx.coroutines.flow.collectLatest

internal class ObserveFollowingLambda(private val viewModel: ReelsViewModel) {
    suspend operator fun invoke() {
        viewModel.friendshipRepo.observeFollowingCacheChange().collectLatest {
            RefreshFollowingLambda(viewModel)()
        }
    }
}
