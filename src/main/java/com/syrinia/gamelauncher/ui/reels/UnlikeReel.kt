package com.syrinia.gamelauncher.ui.reels

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun ReelsViewModel.UnlikeReel(reel: ReelModel) {
    // Timeouts count as failures; any other cancellation is passed on
    val response = try {
        reelRepo.unlikeReel(reel.reelId, reel.videoStats!!.likes)
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // Only a failure calls internalLike, giving back the like that the local unlike took away;
    // success makes no local change here.
    response.onFailure {
        internalLike(reel.reelId)
    }
}
