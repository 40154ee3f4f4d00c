/*
 * Runs the YouTube sign-in screen. startAuthenticate gets an access token through the injected
 * authenticator and fetches the channel list into YTAuthState. It then reports that no channel
 * exists, binds the single channel, or leaves the selector open. selectChannel binds the chosen
 * channel through the repository, schedules a sync and waits up to 15 seconds for it before
 * pushing AuthSuccess. Results reach the UI as one-shot events on eventQueue, while progress flags
 * live in state. A shared handler turns any uncaught coroutine failure into an error state.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.api.response.YTChannel
import com.syrinia.gamelauncher.ui.youtube.repo.YoutubeRepo
import com.syrinia.gamelauncher.ui.youtube.sync.YTSyncMonitor
import com.syrinia.gamelauncher.ui.youtube.sync.isFinished
import com.syrinia.gamelauncher.utils.extension.isClientError
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import retrofit2.HttpException
import timber.log.Timber

class YTAuthViewModel @AssistedInject constructor(
    @Assisted ytAuthenticator: YTAuthenticator,
    ytRepo: YoutubeRepo,
    ytSyncMonitor: YTSyncMonitor,
) : ReduxViewModel<YTAuthState>(YTAuthState()) {

    private val authenticator = ytAuthenticator
    private val repo = ytRepo
    private val syncMonitor = ytSyncMonitor

    /**
     * Catches exceptions that escape either launched flow, such as a failing channel request or a
     * failing sync schedule. It logs them, sets hasError and clears the in-progress flag.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.d(exception, "error auth")
        launchSetState(viewModelScope) {
            copy(
                hasError = true,
                isAuthenticating = false
            )
        }
    }

    /**
     * Only this view model writes to the queue; the UI gets the read-only EventQueue view below.
     */
    private val mutableEventQueue = mutableEventQueue<YTAuthEvent>()
    val eventQueue: EventQueue<YTAuthEvent> = mutableEventQueue

    fun startAuthenticate() = viewModelScope.launch(exceptionHandler) {
        setState { copy(isAuthenticating = true) }

        val authResult = authenticator.authenticate()
        Timber.d("authResult success=${authResult.isSuccess}")

        // A failed Result of any cause is treated as the user cancelling.
        if (authResult.isFailure) {
            mutableEventQueue.push(YTAuthEvent.AuthCancelled)
            setState { copy(isAuthenticating = false) }
            return@launch
        }

        val accessToken = authResult.getOrThrow()

        val channels = authenticator.requestChannelList(accessToken).toPersistentList()
        Timber.i("channels $channels")

        // The selector opens only for two or more channels; for example, a size of 1 gives false
        // and that channel is bound directly below.
        setState { copy(channelList = channels, showChannelSelector = channels.size > 1) }

        // No channels raises NoChannel and a single channel is bound at once. With several, the
        // selector shows the list for the user to pick.
        if (channels.isEmpty()) {
            mutableEventQueue.push(YTAuthEvent.NoChannel)
        } else if (channels.size == 1) {
            selectChannel(channels.first())
        }
    }

    fun selectChannel(channel: YTChannel) = viewModelScope.launch(exceptionHandler) {
        Timber.i("selectChannel $channel")
        setState { copy(isAuthenticating = true) }

        // Only client-side HTTP errors end the call here: 404 pushes NoVideos, while 409 and any
        // other 4xx push BindingFailed.
        runCatching {
            repo.updateChannel(
                channelId = channel.id,
                viewCount = channel.statistics.viewCount.toLong()
            )
        }.onFailure { error ->
            if (error is HttpException && error.isClientError()) {
                when (error.code()) {
                    404 -> mutableEventQueue.push(YTAuthEvent.NoVideos)

                    409 -> mutableEventQueue.push(YTAuthEvent.BindingFailed)

                    else -> {
                        Timber.e(error)
                        mutableEventQueue.push(YTAuthEvent.BindingFailed)
                    }
                }
                return@launch
            }
        }

        // Reached after the bind call unless a client error returned above.
        repo.scheduleSyncWorkerAndResetTooltip()

        // Wait until the sync reports a finished status; the channel is bound, so a sync still
        // running after 15s goes on and the screen closes as on a finished one.
        withTimeoutOrNull(15000) {     // 15s
            syncMonitor.status.first { it.isFinished }
        }

        mutableEventQueue.push(YTAuthEvent.AuthSuccess)
    }

    fun onDismissChannelSelector() {
        // Closing the selector ends this authentication and clears the choices kept when several
        // channels came back.
        launchSetState(viewModelScope) {
            copy(isAuthenticating = false, showChannelSelector = false, channelList = persistentListOf())
        }
    }

    /**
     * Swaps in a fresh default state, which drops any error, channels and flags.
     */
    fun resetState() {
        launchSetState(viewModelScope) {
            YTAuthState()
        }
    }

    /**
     * Dagger assisted factory: the authenticator is passed in for each creation, while the repo
     * and sync monitor are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(ytAuthenticator: YTAuthenticator): YTAuthViewModel
    }
}
