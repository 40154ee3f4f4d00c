/*
 * Removes the friend tied to the given profile through the view model's use case, moving the
 * unfriend state from Loading to Done on success. On any failure it goes back to Idle and the
 * caller gets the error. Cancellation of the calling coroutine is passed straight through.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core_repo.user.UserProfile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class DeleteFriendAction(
    private val profile: UserProfile,
    private val model: PostDetailViewModel
) {
    suspend operator fun invoke() {
        // A null chat channel id throws here, before the state ever shows Loading.
        val channelId: String = requireNotNull(profile.chatChannelId)

        model.setState {
            copy(unFriendState = ActionState.Loading)
        }
        val result: Result<Unit> = try {
            model.deleteFriendUseCase(channelId, profile.uid)
            model.setState {
                copy(unFriendState = ActionState.Done)
            }
            Result.success(Unit)
        } catch (ex: TimeoutCancellationException) {
            Result.failure(ex)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
        // The state is reset before a failure is rethrown
        if (result.isFailure) model.setState {
            copy(unFriendState = ActionState.Idle)
        }
        result.getOrThrow()

    }
}
