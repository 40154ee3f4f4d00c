/*
 * Starts two independent child jobs for one reel in the receiver scope, so their completion order
 * is not fixed.
 */
package com.syrinia.gamelauncher.ui.reels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.ReelJobsLauncher(reel: ReelModel, viewModel: ReelsViewModel) {
    // Neither launch waits for the other, and a failure in one cancels the shared parent scope
    // under normal coroutine rules.
    launch { viewModel.UnlikeReel(reel) }
    launch { UnlockReelCoroutine(reel, viewModel) }
}
