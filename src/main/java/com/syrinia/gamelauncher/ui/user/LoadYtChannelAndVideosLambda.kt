/*
 * Runs the profile content load inside its own coroutine scope and turns failures into
 * ytContentState. A 404 clears the channel and videos without flagging an error. Other HTTP codes
 * and all other exceptions set hasError. Cancellation is rethrown untouched.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException
import timber.log.Timber

class LoadYtChannelAndVideosLambda(private val model: UserProfileViewModel) {

    suspend operator fun invoke() {
        Timber.d("fetchYTChannelAndVideos")
        try {
            // coroutineScope waits for every async child and rethrows a child's failure, so the
            // catches below see errors from any of the three fetches.
            coroutineScope {
                LoadProfileContentLambda(model)(this)
            }
        } catch (httpException: HttpException) {
            // A missing channel is not treated as an error.
            val nextState = if (httpException.code() == 404) {
                model.state.value.activityState.copy(
                    ytContentState = model.state.value.activityState.ytContentState.copy(
                        isLoading = false,
                        hasError = false,
                        ytChannel = null,
                        ytVideos = null,
                    ),
                )
            } else {
                // Only the flags change here, so a previously loaded channel and videos stay in
                // the state.
                model.state.value.activityState.copy(
                    ytContentState = model.state.value.activityState.ytContentState.copy(
                        isLoading = false,
                        hasError = true,
                    ),
                )
            }
            model.setState { copy(activityState = nextState) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other non-HTTP failure is logged and shown as an error.
            Timber.e(e)
            val nextState = model.state.value.activityState.copy(
                ytContentState = model.state.value.activityState.ytContentState.copy(
                    isLoading = false,
                    hasError = true,
                ),
            )
            model.setState { copy(activityState = nextState) }
        }
    }
}
