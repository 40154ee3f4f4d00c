/*
 * Holds the state of the chat channel list screen. On creation it starts two coroutines: one
 * copies the session's user state into view state, and the other maps the repository's channels
 * into models, clearing isLoading on the first list or on an error. refreshChannels asks the
 * repository to refresh for the current user unless loading is still set.
 */
package com.syrinia.gamelauncher.ui.chat.channel_list

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core_repo.chat.channel.ChannelRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ad.AdHelper
import com.syrinia.gamelauncher.ad.AdRequestDelegate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.toImmutableList
import timber.log.Timber

@HiltViewModel
class ChannelListViewModel @Inject constructor(
    private val channelRepo: ChannelRepo,
    private val channelModelMapper: ChannelModelMapper,
    private val adHelper: AdHelper,
    private val userSession: UserSession,
) : ReduxViewModel<ChannelListViewState>(ChannelListViewState()), AdRequestDelegate {

    init {
        viewModelScope.launch(defaultErrorHandler) {
            userSession.userStateFlow().collectAndSetState {
                copy(userState = it)
            }
        }

        viewModelScope.launch(defaultErrorHandler) {
            // Set before collection starts, so refreshChannels ignores calls until a list or an
            // error arrives.
            setState { copy(isLoading = true) }

            // Channels the mapper returns null for are dropped, and the result is made immutable
            // for the state.
            channelRepo.observeChannelsByUser()
                .map { channels -> channels.mapNotNull { channelModelMapper.map(it) }.toImmutableList() }
                .catch {
                    // An error ends the flow and only clears isLoading, so any channels already
                    // shown are kept.
                    Timber.w(it)

                    setState {
                        copy(isLoading = false)
                    }
                }
                .collectLatest { channels ->
                    Timber.d("channels: $channels")

                    setState {
                        copy(isLoading = false, channels = channels)
                    }
                }
        }
    }

    fun refreshChannels() {
        Timber.d("refreshChannels isLoading: ${state.value.isLoading}")

        // Skipping while loading avoids overlapping with the first load.
        if (state.value.isLoading) return

        viewModelScope.launch(defaultErrorHandler) {
            // If there is no current user id, nothing is refreshed.
            userSession.getCurrentUserId()
                ?.let { channelRepo.refreshChannels(it) }
        }
    }

    override val shouldRequestAd: Flow<Boolean>
        get() = adHelper.shouldRequestAd
}
