/*
 * A suspending helper that passes only the reel's id to internalUnlike.
 */
package com.syrinia.gamelauncher.ui.reels

internal suspend fun UnlockReelCoroutine(reel: ReelModel, viewModel: ReelsViewModel) {
    viewModel.internalUnlike(reel.reelId)
}
