package com.syrinia.gamelauncher.ui.user

import app.ui.ProfileLambdaFunction
import app.ui.lambdas2.ChannelCallback
import app.ui.ViewStateReducer
import com.syrinia.core_repo.user.UserProfile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Delete the friendship with the given profile.
 * Returns immediately if the profile has no chatChannelId.
 * A failure is rethrown after the view state has been updated; a cancellation other than a timeout
 * is rethrown at once.
 */
class DeleteFriendAction(
    private val profile: UserProfile,
    private val model: UserProfileViewModel,
) {
    suspend fun execute() {
        val chatChannelId = profile.chatChannelId ?: return
        model.setState { ProfileLambdaFunction(11)(this) as UserProfileViewState }

        val result = runCatching {
            model.deleteFriendUseCase.invoke(profile.uid, chatChannelId)
            model.setState { ChannelCallback(9)(this) as UserProfileViewState }
        }.onFailure {
            // A timeout is itself a CancellationException; it is treated as an ordinary failure so
            // the final state below is still set.
            if (it is CancellationException && it !is TimeoutCancellationException)
                throw it
        }

        // Set after success and after ordinary failures, before any failure is rethrown.
        model.setState { ViewStateReducer(10)(this) as UserProfileViewState }
        result.getOrThrow()
    }
}
