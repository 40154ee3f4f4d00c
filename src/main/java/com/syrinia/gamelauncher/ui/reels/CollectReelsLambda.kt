/*
 * Re-enriches the reels on every friendship change; collectLatest cancels an enrichment still in
 * progress.
 */
package com.syrinia.gamelauncher.ui.reels

import kotlinx.coroutines.flow.collectLatest

internal class CollectReelsLambda(private val viewModel: ReelsViewModel) {
    suspend operator fun invoke() {
        viewModel.friendshipChanges.collectLatest {
            EnrichReelsLambda(viewModel)()
        }
    }
}
