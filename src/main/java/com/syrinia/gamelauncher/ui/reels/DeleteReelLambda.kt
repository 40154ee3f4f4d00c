/*
 * Deletes one reel through the repository and reports failure to the UI only as an OnDeleteFailed
 * event; success pushes nothing.
 */
package com.syrinia.gamelauncher.ui.reels

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class DeleteReelLambda(private val reel: ReelModel, private val viewModel: ReelsViewModel) {
    suspend operator fun invoke() {
        // Timeouts count as failures, other cancellations propagate
        val isError = try {
            viewModel.reelRepo.deleteReel(reelId = reel.reelId)
            false
        } catch (e: TimeoutCancellationException) {
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            true
        }

        if (isError) viewModel.events.push(ReelsEvent.OnDeleteFailed)
    }
}
