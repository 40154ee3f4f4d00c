/*
 * Fetches the post for the view model's id and drives the refresh flag around it: it turns the
 * flag on, fetches, then applies either the loaded post or the failure update.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core_repo.post.GamePost
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

suspend fun PostFetchAction(
    model: PostDetailViewModel,
) {
    model.setState(LoadingStateOnUpdater)
    // Timeouts count as failures; any other cancellation is propagated
    val postResult: Result<GamePost> = try {
        // A null result throws at !!, and the Throwable branch turns that into a failure.
        Result.success(model.postRepo.getFeed(id = model.postId)!!)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    if (postResult.isSuccess) {
        model.setState(PostLoadedUpdater(model, postResult.getOrThrow()))
    }

    if (postResult.isFailure) {
        model.setState(LoadingFailedUpdater)
    }
}
