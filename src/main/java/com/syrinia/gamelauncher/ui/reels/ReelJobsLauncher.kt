package com.syrinia.gamelauncher.ui.reels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Both jobs run concurrently in the receiver scope, with no ordering between them.
 */
private fun CoroutineScope.ReelJobsLauncher(reel: ReelModel, viewModel: ReelsViewModel) {
    launch { UnlikeReel(reel, viewModel) }
    launch { UnlockReelCoroutine(reel, viewModel) }
}
