/*
 * Deletes the friend in the given profile through the view model's use case, then updates the
 * state from that profile; a profile without a chat channel id is skipped with no call.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.core_repo.user.UserProfile
import app.resume.detail.UserProfileStateUpdate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Deletes a friend.
 */
internal class DeleteFriendCoroutine(
    private val viewModel: GameResumeDetailViewModel,
    private val profile: UserProfile,
) {

    suspend fun invoke() {
        val channelId = profile.chatChannelId ?: return
        // Failures, timeouts included, are collected and then rethrown.
        val result = try {
            viewModel.deleteFriendUseCase(profile.uid, channelId)

            // Runs only if the deletion returned without throwing.
            viewModel.setState(UserProfileStateUpdate(profile, 0))
            Result.success(Unit)
        } catch (error: TimeoutCancellationException) {
            Result.failure(error)
        } catch (error: CancellationException) {
            // Any other cancellation is rethrown at once. Timeouts are caught above because they
            // are cancellations too.
            throw error
        } catch (error: Throwable) {
            Result.failure(error)
        }
        result.getOrThrow()
    }

}
