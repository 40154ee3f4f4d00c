package com.syrinia.gamelauncher.ui.reels

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

/**
 * Hide the given reel from the feed.
 *
 * Hides by ID; failures are swallowed, cancellation is rethrown.
 */
fun ReelsViewModel.hideReelAction(reel: ReelModel) {
    // Runs on the view model's scope, so hideReel returns before the hide completes.
    viewModelScope.launch {
        try {
            paginator.hide(reel.reelId)
        } catch (_: TimeoutCancellationException) {
        } catch (ce: CancellationException) {
            // Plain cancellation propagates; timeouts are caught above and ignored like other
            // failures.
            throw ce
        } catch (_: Throwable) {
        }
    }
}
