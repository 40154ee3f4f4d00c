/*
 * Loads one post for the detail screen: it sets Loading, asks the repository for the post by the
 * model's id, and maps the outcome to Success, NotFound or Error.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core_repo.post.GamePost
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import retrofit2.HttpException

internal suspend fun fetchPostCoroutine(
    model: PostDetailViewModel
) {
    model.setState { PostDetailState.Loading }

    // Timeouts count as failures; any other cancellation is passed on
    val result: Result<GamePost> = try {
        Result.success(model.postRepo.getFeed(model.postId))
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result.fold(
        onSuccess = { post ->
            model.setState {
                PostDetailState.Success(post)
            }
        },
        onFailure = { throwable ->
            if ((throwable as? HttpException)?.code() == 404) {
                model.setState { PostDetailState.NotFound }
            } else {
                model.setState { PostDetailState.Error }
            }
        }
    )
}
