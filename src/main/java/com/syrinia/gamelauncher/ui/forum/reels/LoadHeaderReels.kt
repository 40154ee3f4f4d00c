/*
 * Fetches the launcher reels into the view model state, marking it refreshing first and switching
 * it to error when the fetch fails or times out.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException

private suspend fun ForumReelsViewModel.LoadHeaderReels(loggedIn : Boolean) {
    Timber.d("loggedIn $loggedIn, header reels size: ${state.value.reels.size}")

    setState { copy(state = ReelsStateType.REFRESHING) }

    // timeouts count as a failed load, any other cancellation is passed on
    val result = try {
        Result.success(reelRepo.getLauncherReels())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result
        .onSuccess { reels->
            setState { copy(reels = reels) }
        }
        .onFailure {
            setState { copy(state = ReelsStateType.ERROR) }
        }
}
