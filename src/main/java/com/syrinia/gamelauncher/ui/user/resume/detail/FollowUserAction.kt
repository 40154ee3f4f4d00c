/*
 * Toggles whether the current user follows the given profile. It first marks in the view model
 * state which button was clicked, then calls the friendship repository to unfollow or follow by
 * uid. A timeout or any other error is reported as a bottom-sheet failure event instead of being
 * thrown.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.core_repo.user.UserProfile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class FollowUserAction(
        private val profile: UserProfile,
        private val viewModel: GameResumeDetailViewModel
) {
    suspend fun run() {
        // TimeoutCancellationException is a subclass of CancellationException, so its catch clause
        // has to come first or timeouts would be rethrown.
        try {
            // The current isFollowing value picks the opposite action, and the clicked flag is set
            // before the repository call so the state reflects the click while the request runs.
            when (profile.isFollowing) {
                true -> {
                    viewModel.setState { copy(profile = profile.copy(followingClicked = true)) }
                    viewModel.friendshipRepo.unfollowUser(profile.uid)
                }
                false -> {
                    viewModel.setState { copy(profile = profile.copy(followerClicked = true)) }
                    viewModel.friendshipRepo.followUser(profile.uid)
                }
            }
        } catch (e: TimeoutCancellationException) {
            // A timeout counts as a failed action; any other cancellation is passed on
            viewModel.bottomSheetEvents.push(GameResumeBottomSheetEvent.OnFollowActionFailed)
        } catch (e: CancellationException) {
            // Rethrowing keeps normal coroutine cancellation from reaching the Throwable clause
            // and being shown as a failed follow.
            throw e
        } catch (t: Throwable) {
            viewModel.bottomSheetEvents.push(GameResumeBottomSheetEvent.OnFollowActionFailed)
        }
    }
}
