package com.syrinia.gamelauncher.ui.reels

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

/**
 * Likes a reel in this scope.
 * - Fires the remote like call
 * - Rolls back the local like on failure
 * - Applies the local like in parallel
 */
fun CoroutineScope.likeReel(viewModel: ReelsViewModel, reels: ReelModel) {
    // Applied without waiting for the remote result.
    val localLike = launch {
        viewModel.internalLike(reels.reelId)
    }

    // A timeout or any other error marks the call failed; plain cancellation skips rollback.
    launch {
        val failed = try {
            viewModel.reelRepo.likeReel(reels.reelId, reels.videoStats!!.likes)
            false
        } catch (_: TimeoutCancellationException) {
            true
        } catch (ce: CancellationException) {
            throw ce
        } catch (_: Throwable) {
            true
        }

        // Only a failed remote call undoes the local like.
        if (failed) {
            localLike.join()
            viewModel.internalUnlike(reels.reelId)
        }
    }
}
