/*
 * Toggles following a reel's author by calling the friendship repository, then updating the reel's
 * local friendship flag. On failure it pushes OnFollowFailed and restores the flag read
 * beforehand.
 */
package com.syrinia.gamelauncher.ui.reels

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

suspend fun ReelsViewModel.followToggle(reel: ReelModel) {
    val isFollowing = reel.author.profile.isFollowing
    // Timeouts count as failures; any other cancellation is passed on
    val response = try {
        if (isFollowing) {
            friendshipRepo.unfollowUser(reel.author.profile.uid)
            internalUpdateFriendship(reel.reelId, false)
        } else {
            friendshipRepo.followUser(reel.author.profile.uid)
            internalUpdateFriendship(reel.reelId, true)
        }
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    response.onFailure {
        events.push(ReelsEvent.OnFollowFailed)
        internalUpdateFriendship(reel.reelId, isFollowing)
    }
}
