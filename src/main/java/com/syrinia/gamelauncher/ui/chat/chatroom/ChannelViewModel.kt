/*
 * Drives a one-to-one chat screen. It builds its first state from saved navigation arguments,
 * finds the peer's current chat channel and feeds paged messages into an immutable view state. A
 * MessagePaginator held in a StateFlow is the only source of messages. Collectors switch to each
 * new paginator through flatMapLatest, so replacing it after a channel change redirects the
 * message list, load errors and refresh status together. User actions launch coroutines in
 * viewModelScope that call repositories and push one-shot ChannelEvents. Send requests pass
 * through a throttled shared flow and wait behind a short startup gate.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.pagination.Paginator
import kotlinx.collections.immutable.toImmutableList
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.MutableEventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.api.ReportApi
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.request.ReportRequest
import com.syrinia.core_repo.api.serialize.StatusCode
import com.syrinia.core_repo.chat.channel.ChannelRepo
import com.syrinia.core_repo.chat.message.MessageRepo
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.gamelauncher.notification.NotificationHelper
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase
import com.syrinia.gamelauncher.utils.extension.throttleFirst
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Construction requires KEY_CHANNEL_ID, KEY_CHANNEL_NAME and KEY_USER_ID in the saved state,
 * because the !! operators throw if any of them is missing.
 */
@HiltViewModel
class ChannelViewModel@Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val paginatorFactory: MessagePaginator.Factory,
    private val messageModelMapper: MessageModelMapper,
    notificationHelper: NotificationHelper,
    internal val messageRepo: MessageRepo,
    private val friendshipRepo: FriendshipRepo,
    private val channelRepo: ChannelRepo,
    private val reportApi: ReportApi,
    private val userRepo: UserRepo,
    private val gameRepo: GameRepo,
    private val appConfig: AppConfig,
    private val playingStatusMapper: PlayingStatusMapper,
    private val deleteFriendUseCase: DeleteFriendUseCase,
) : ReduxViewModel<ChannelViewState>(
    ChannelViewState(
        channelId = savedStateHandle[KEY_CHANNEL_ID]!!,
        channelName = savedStateHandle[KEY_CHANNEL_NAME]!!,
        userId = savedStateHandle[KEY_USER_ID]!!,
        isChatEnabled = appConfig.isChatEnabled()
    )
) {
    /**
     * This is internal so code in the same module can push events, while screens read the same
     * queue through the read-only eventQueue.
     */
    internal val mutableEventQueue = mutableEventQueue<ChannelEvent>()
    val eventQueue: EventQueue<ChannelEvent> = mutableEventQueue

    /**
     * The first paginator uses the channel id from navigation, and renewChannel replaces it.
     * Because collectors use flatMapLatest, only the newest paginator's flows are observed.
     */
    private val paginatorFlow = MutableStateFlow(paginatorFactory.create(
        channelId = state.value.channelId,
        coroutineScope = viewModelScope,
        messageRepo = messageRepo
    ))

    /**
     * This gate is completed 500 ms after init, and every queued send awaits it before
     * dispatching.
     */
    private val readyDeferred = CompletableDeferred<Unit>()

    /**
     * The default shared flow has no replay, so a text emitted while nobody collects is lost.
     */
    private val messageSendRequests = MutableSharedFlow<String>()

    init {
        // This clears notifications for the channel id from navigation, which may differ from the
        // one the user fetch later settles on.
        notificationHelper.clearChannelNotifications(state.value.channelId)

        // TimeoutCancellationException is a subclass of CancellationException, so it must be
        // caught first or timeouts would be rethrown as cancellation.
        viewModelScope.launch(defaultErrorHandler) {
            // timeouts are logged like other failures, any other cancellation is propagated
            try {
                val user = userRepo.fetchUser(state.value.userId)

                setState {
                    copy(user = user)
                }

                if (user != null) {
                    updatePlayingStatus(user)
                    // Suppose the screen opened with channel "a" while the server reports "b".
                    // renewChannel switches to "b". A null chatChannelId also lands here, but
                    // renewChannel returns at once.
                    if (user.chatChannelId != state.value.channelId) {
                        renewChannel(user)
                    } else {
                        migrateLocalChannels(user)
                    }
                }
            } catch (te: TimeoutCancellationException) {
                Timber.w(te)
            } catch (ce: CancellationException) {
                throw ce
            } catch (t: Throwable) {
                Timber.w(t)
            }

            // This still runs after a logged failure, and by then it may use the renewed channel
            // id.
            messageRepo.updateUnsentMessagesState(state.value.channelId)
        }

        viewModelScope.launch(defaultErrorHandler) {
            // The spinner stays on until the first message list or a refreshed signal arrives.
            setState { copy(isProgressing = true) }
            paginatorFlow
                .flatMapLatest { it.observeItemModels() }
                .collect { messages ->
                    val messageModels = messages.map { messageModelMapper.map(it) }.toImmutableList()
                    setState {
                        copy(
                            messageModels = messageModels,
                            isProgressing = false,
                        )
                    }
                }
        }

        viewModelScope.launch(defaultErrorHandler) {
            paginatorFlow
                .flatMapLatest { it.observePagingLoadState() }
                .collect { loadState ->
                    // The paginator reports a channel missing on the server as a load error.
                    val throwable = (loadState as? Paginator.PagingState.LoadState.Error)?.throwable
                    // Any non-error state, or an error of another type, resets the flag to false.
                    setState { copy(isChannelNotExist = throwable is ChannelNotFoundException) }
                }
        }

        // Only true refreshed values pass, and each one clears both the progress and syncing
        // flags.
        viewModelScope.launch(defaultErrorHandler) {
            paginatorFlow
                .flatMapLatest { it.observeRefreshedState() }
                .filter { ready -> ready }
                .collectLatest {
                    setState { copy(isProgressing = false, isSyncing = false) }
                }
        }

        viewModelScope.launch(defaultErrorHandler) {
            delay(500)
            readyDeferred.complete(Unit)
        }

        // This collector has no defaultErrorHandler. Requests are throttled with a 2 000 ms window
        // before reaching sendMessage.
        viewModelScope.launch {
            messageSendRequests
                .throttleFirst(2_000L) { viewModelScope }
                .collect { messageText ->
                    readyDeferred.await()
                    // sendMessage launches its own coroutine, so this collector does not wait for
                    // the send to finish.
                    sendMessage(messageText = messageText)
                }
        }

        viewModelScope.launch(defaultErrorHandler) {
            // Every user update triggers a new fetch of mutual games.
            userRepo.observeUser(state.value.userId)
                .collect { user ->
                    setState { copy(user = user) }

                    getUserMutualGames()
                }
        }

        // This loads the first page from the initial paginator. If the channel is renewed later,
        // renewChannel refreshes the new paginator again.
        refresh()
    }

    private suspend fun getUserMutualGames() {
        val mutualGames = gameRepo.getMutualGames(state.value.userId)

        // A null result from the repository is stored as an empty list.
        setState { copy(mutualGames = mutualGames.orEmpty().toImmutableList()) }
    }

    /**
     * The state gets the new channel id before migration and before the paginator swap, so later
     * state-based calls already use the new id. The old paginator stays in the flow until the
     * assignment below.
     */
    private suspend fun renewChannel(profile: UserProfile) {
        val chatChannelId = profile.chatChannelId ?: return
        setState { copy(channelId = chatChannelId, user = profile) }

        migrateLocalChannels(user = profile)

        paginatorFlow.value = paginatorFactory.create(
            channelId = chatChannelId,
            coroutineScope = viewModelScope,
            messageRepo = messageRepo
        )

        refresh()
    }

    /**
     * Both a mapped status and a game id are required. If either is null, the previous
     * playingStatus is kept.
     */
    private suspend fun updatePlayingStatus(user: UserProfile) {
        val playingStatus = playingStatusMapper.map(user) ?: return
        val playingOrRecentGameId = user.playingOrRecentGameId ?: return

        setState {
            copy(playingStatus = ChannelUserPlayingStatus(playingStatus, playingOrRecentGameId))
        }
    }

    /**
     * This returns early when the user has no channel id or has no local channels.
     */
    private suspend fun migrateLocalChannels(user: UserProfile) {
        val chatChannelId = user.chatChannelId ?: return
        val localChannels = channelRepo.getLocalChannels(userId = user.uid)
        val deprecatedChannelIds = localChannels.map { it.id }.ifEmpty { return }

        channelRepo.migrateChannels(
            fromIds = deprecatedChannelIds.minus(chatChannelId), //remove current channel from migration list
            toId = chatChannelId
        )
    }

    companion object {
        const val KEY_CHANNEL_ID = "KEY_CHANNEL_ID"
        const val KEY_CHANNEL_NAME = "KEY_CHANNEL_NAME"
        const val KEY_USER_ID = "KEY_USER_ID"
    }

    /**
     * OnChannelDeleted is pushed only if the use case returns without throwing. Otherwise the
     * error goes to defaultErrorHandler.
     */
    fun deleteChannel() = viewModelScope.launch(defaultErrorHandler) {
        deleteFriendUseCase(
            userId = state.value.userId,
            channelId = state.value.channelId,
            isFriendDeleted = true
        )

        mutableEventQueue.push(ChannelEvent.OnChannelDeleted)
    }

    /**
     * Failures are caught so that isProgressing is reset before getOrThrow rethrows the failure
     * into defaultErrorHandler.
     */
    fun deleteFriend() = viewModelScope.launch(defaultErrorHandler) {
        val channelId = requireNotNull(state.value.channelId)

        setState { copy(isProgressing = true) }

        // timeouts are treated as failures, any other cancellation is propagated at once
        val result = try {
            deleteFriendUseCase(
                userId = state.value.userId,
                channelId = channelId
            )

            mutableEventQueue.push(ChannelEvent.OnChannelDeleted)
            Result.success(Unit)
        } catch (te: TimeoutCancellationException) {
            Result.failure(te)
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            Result.failure(t)
        }

        setState { copy(isProgressing = false) }

        // This rethrows a captured failure, including a timeout, after the progress flag has been
        // cleared.
        result.getOrThrow()
    }

    fun deleteMessage(
        messageId: String,
    ) = viewModelScope.launch(defaultErrorHandler) {
        // OnMessageDeleted is pushed only after the repository call returns normally.
        messageRepo.deleteMessage(
            channelId = state.value.channelId,
            messageId = messageId
        )

        mutableEventQueue.push(ChannelEvent.OnMessageDeleted)
    }

    fun inviteFriend() = viewModelScope.launch(defaultErrorHandler) {
        val response = friendshipRepo
            .createFriendInvitation(userId = state.value.userId)

        // Only SELF_REACH_FRIEND_LIMIT has a dedicated event, and every other failure code maps to
        // OnInviteUnknownError.
        if (!response.ok) {
            when (response.code) {
                StatusCode.SELF_REACH_FRIEND_LIMIT -> {
                    mutableEventQueue.push(ChannelEvent.OnSelfReachedFriendLimit)
                }
                else -> {
                    mutableEventQueue.push(ChannelEvent.OnInviteUnknownError)
                }
            }
        } else {
            // The fetched user is not used here, and OnInvited follows once the fetch returns.
            userRepo.fetchUser(state.value.userId)
            mutableEventQueue.push(ChannelEvent.OnInvited)
        }
    }


    /**
     * This acts on whichever paginator is current at call time.
     */
    fun loadNextMessages() = viewModelScope.launch(defaultErrorHandler) {
        paginatorFlow.value
            .loadNextItems()
    }

    /**
     * Like loadNextMessages, this uses the paginator current at call time.
     */
    fun loadPreviousMessages() = viewModelScope.launch(defaultErrorHandler) {
        paginatorFlow.value
            .loadPreviousItems()
    }

    fun refresh() = viewModelScope.launch(defaultErrorHandler) {
        paginatorFlow.value.refresh()
    }

    /**
     * Clearing the image means the next send reads a null imageResult.
     */
    fun removeImage() =
        viewModelScope.launch(defaultErrorHandler) {
            setState {
                copy(imageResult = null)
            }
        }

    /**
     * The report targets the chat peer with type "USER", and the response is ignored.
     */
    fun reportUser(reason: ReportReason) = viewModelScope.launch(defaultErrorHandler) {
        val request = ReportRequest(
            targetId = state.value.userId,
            type = "USER",
            reason = reason
        )

        reportApi.report(request)
    }

    fun requestSendMessage(messageText: String) = viewModelScope.launch {
        // Blank text is still emitted into the send flow, but only non-blank text produces the
        // OnMessageSendRequested event.
        messageSendRequests.emit(messageText)

        if (messageText.isNotBlank()) {
            mutableEventQueue.push(ChannelEvent.OnMessageSendRequested)
        }
    }

    /**
     * A message is resent by id alone, so the current channel is not passed.
     */
    fun resendMessage(messageId: String) = viewModelScope.launch(defaultErrorHandler) {
        messageRepo.resendMessage(messageId)
    }

    fun sendMessage(messageText: String) = viewModelScope.launch(defaultErrorHandler) {
        // The image is read once, so both child launches see the same value even if the state
        // changes meanwhile.
        val imageResult = state.value.imageResult

        // The text and image helpers run as concurrent children of this coroutine, so neither
        // waits for the other.
        launch {
            SendTextMessage(
                input = messageText,
                model = this@ChannelViewModel,
                imageResult = imageResult
            )
        }

        launch {
            SendImageMessage(
                model = this@ChannelViewModel,
                imageResult = imageResult
            )
        }
    }

    /**
     * The stored image is picked up by the next sendMessage call.
     */
    fun updateImageResult(imageResult: ImageResult) = viewModelScope.launch(defaultErrorHandler) {
        setState {
            copy(imageResult = imageResult)
        }
    }

}
