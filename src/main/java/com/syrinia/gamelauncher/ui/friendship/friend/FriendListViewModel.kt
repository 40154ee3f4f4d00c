/*
 * Backs a friend list screen: it holds a paginator of the logged-in user's friends, copies its
 * items and load state into view state, and keeps the pending invitations and their count current.
 * Each true from the login flow builds a new paginator into paginatorState. The collectors switch
 * to that paginator through flatMapLatest. The accept, reject and delete actions catch their
 * failures, reload the inviters, and then either rethrow to defaultErrorHandler or push a one-shot
 * event.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.MutableEventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.response.AcceptInviteResponse
import com.syrinia.core_repo.api.response.FriendshipData
import com.syrinia.core_repo.api.serialize.StatusCode
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.friendship.FriendshipEvent
import com.syrinia.gamelauncher.ui.friendship.FriendshipPaginator
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.invitation.repo.InvitationRepo
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModelMapper
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class FriendListViewModel @Inject constructor(
    internal val invitationRepo: InvitationRepo,
    internal val inviterModelMapper: InviterModelMapper,
    internal val friendshipRepo: FriendshipRepo,
    private val userSession: UserSession,
    private val friendshipPaginatorFactory: FriendshipPaginator.Factory,
    private val deleteFriendUseCase: DeleteFriendUseCase,
) : ReduxViewModel<FriendListViewState>(FriendListViewState()) {
    /**
     * One-shot outcomes such as accepted, deleted or friend-limit errors are pushed here, and the
     * screen reads them through the read-only friendshipEventQueue.
     */
    private val friendshipEvents: MutableEventQueue<FriendshipEvent> = mutableEventQueue()
    val friendshipEventQueue: EventQueue<FriendshipEvent> = friendshipEvents

    /**
     * Holds an empty paginator until a login creates a real one, so the flatMapLatest collectors
     * in init have something to subscribe to from the start. Each login replaces the value rather
     * than changing the paginator.
     */
    private val paginatorState = MutableStateFlow(
        Paginator.empty<String, FriendshipData, UserItemUiModel>()
    )

    // start from emitting a value so that we don't need to deal with initial state
    private val friendCacheChanges = friendshipRepo.observeFriendCacheChange()
        .onSubscription { emit(Unit) }

    /**
     * Every collector below runs in viewModelScope, so they all stop when the ViewModel is
     * cleared, and uncaught errors go to defaultErrorHandler.
     */
    init {
        viewModelScope.launch(defaultErrorHandler) {
            val maxFriendLimit = friendshipRepo.getFriendLimit()
            setState { copy(friendLimit = maxFriendLimit) }
        }

        viewModelScope.launch(defaultErrorHandler) {
            userSession.userStateFlow().collectAndSetState { user ->
                copy(userState = user)
            }
        }

        // mapNotNull drops a login with no current user id, so no paginator is built for it.
        // refresh() starts its own coroutine, so collectLatest cancelling this block does not
        // cancel a refresh already started.
        viewModelScope.launch(defaultErrorHandler) {
            userSession.userLoggedInFlow().filter { it }
                // This block only gets executed when userLoggedInFlow emits a true.
                .mapNotNull { userSession.getCurrentUserId() }
                .map {
                    friendshipPaginatorFactory.create(userId = it, type = FriendshipType.Friend)
                }.collectLatest {
                    // Setting this makes both flatMapLatest chains below drop the old paginator's
                    // flows and follow the new one.
                    paginatorState.value = it
                    refresh()
                }
        }

        viewModelScope.launch(defaultErrorHandler) {
            launch {
                // combine runs the filter again whenever the paginator's items change or the
                // friend cache signals a change. The signal emits Unit on subscription, so the
                // first item list comes through without waiting for a cache change. Items that
                // isFriend no longer confirms are hidden before the paginator reloads.
                paginatorState.flatMapLatest { pager ->
                    pager.observeItemModels()
                }.combine(friendCacheChanges) { items, _ ->
                    items.filter { model ->
                        friendshipRepo.isFriend(model.userId)
                    }
                }.collectLatest {
                    setState { copy(friends = it.toImmutableList()) }
                }
            }
            launch {
                paginatorState.flatMapLatest { pager ->
                    pager.observePagingLoadState()
                }.collectAndSetState { copy(friendLoadState = it) }
            }
        }

        viewModelScope.launch(defaultErrorHandler) {
            // A null change or one whose second is not true counts as not accepted. Every change
            // reloads the inviters. Only an accepted one also refreshes the friend list, and a
            // newer change cancels a pending delay and refresh.
            friendshipRepo.observeInvitationChange()
                .map { change ->
                    change?.second == true
                }.collectLatest { isAccepted ->
                    val (inviters, inviterCount) = fetchInviterInfo()
                    setState { copy(friendInvites = inviters, friendInviteCount = inviterCount ?: 0) }
                    if (isAccepted) {
                        // short pause before reloading the friend list
                        delay(300)
                        paginatorState.value.refresh()
                    }
                }
        }
    }

    /**
     * The invitation list is reloaded whatever the outcome, and only after that is a failure
     * rethrown by getOrThrow. The TimeoutCancellationException catch must stay before the
     * CancellationException catch: it is a subclass, and otherwise a timeout would be rethrown as
     * cancellation.
     */
    fun acceptInvitation(userId: String) {
        viewModelScope.launch(defaultErrorHandler) {
            setState { copy(acceptingUserId = userId) }
            // failures are kept, cancellation other than a timeout is rethrown
            val statusCode = try {
                Result.success(friendshipRepo.acceptFriendInvitation(userId))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            val (inviters, inviterCount) = fetchInviterInfo()
            setState { copy(friendInvites = inviters, friendInviteCount = inviterCount ?: 0) }
            val response = statusCode.getOrThrow()
            // An ok response that is not an AcceptInviteResponse, or has a null channelId, falls
            // through to the status code mapping. Any code other than the two limit codes becomes
            // UnknownError.
            if (response.ok && response is AcceptInviteResponse &&
                response.channelId != null) {
                friendshipEvents.push(FriendshipEvent.InvitationAccepted)
            } else {
                when(response.code) {
                    StatusCode.SELF_REACH_FRIEND_LIMIT -> {
                        friendshipEvents.push(FriendshipEvent.SelfFriendFull)
                    }
                    StatusCode.TARGET_REACH_FRIEND_LIMIT -> {
                        friendshipEvents.push(FriendshipEvent.TargetFriendFull)
                    }
                    else -> friendshipEvents.push(FriendshipEvent.UnknownError)
                }
            }
        }
    }

    /**
     * Works like acceptInvitation. InvitationDeleted is pushed only when the reject call succeeds;
     * a failure goes to defaultErrorHandler after the inviters are reloaded.
     */
    fun rejectInvitation(userId: String) {
        Timber.d("rejectInvitation: $userId")
        viewModelScope.launch(defaultErrorHandler) {
            setState { copy(rejectingUserId = userId) }
            val statusCode = try {
                friendshipRepo.rejectFriendInvitation(userId)
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            val (inviters, inviterCount) = fetchInviterInfo()
            setState { copy(friendInvites = inviters, friendInviteCount = inviterCount ?: 0) }
            statusCode.getOrThrow()
            friendshipEvents.push(FriendshipEvent.InvitationDeleted)
        }
    }

    /**
     * Only a manual refresh shows the progress flag, and the finally block clears it even when
     * fetchInviterInfo throws.
     */
    fun refresh(manually: Boolean = false) {
        viewModelScope.launch(defaultErrorHandler) {
            if (manually) {
                setState { copy(isProgressing = true) }
            }
            try {
                val (inviters, inviterCount) = fetchInviterInfo()
                setState { copy(friendInvites = inviters, friendInviteCount = inviterCount ?: 0) }
                // The inviters are always updated, but an automatic refresh skips reloading a
                // paginator that is already refreshed. For example, a login with a fresh paginator
                // reloads it, while a repeated call does not.
                if (!manually && paginatorState.value.isRefreshed()) return@launch

                paginatorState.value.refresh()
            } finally {
                if (manually) {
                    setState { copy(isProgressing = false) }
                }
            }
        }
    }

    /**
     * requireNotNull throws before the progress flag is set, so a friend without a channelId never
     * leaves the spinner showing.
     */
    fun deleteFriend(userItem: UserItemUiModel) {
        viewModelScope.launch(defaultErrorHandler) {
            val channelId = requireNotNull(userItem.channelId)
            setState { copy(isProgressing = true) }
            val result = try {
                Result.success(deleteFriendUseCase(userItem.userId, channelId))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // The progress flag is cleared before getOrThrow, so it is reset on failure as well.
            // FriendDeleted is pushed only on success.
            setState { copy(isProgressing = false) }
            result.getOrThrow()

            friendshipEvents.push(FriendshipEvent.FriendDeleted(userItem.userId))
        }
    }

    /**
     * Always works on the current paginator, so after a new login it loads pages of the new user's
     * list.
     */
    fun loadMore() {
        viewModelScope.launch(defaultErrorHandler) {
            paginatorState.value.loadNextItems()
        }
    }

    // loads the pending inviters together with their total count
    private suspend fun fetchInviterInfo() = coroutineScope {
        // Both requests run at the same time. Inside coroutineScope, a failure in either one
        // cancels the other and is thrown to the caller. The count may be null, and callers store
        // it as 0.
        val inviters = async { invitationRepo.getInviters(2) }
        val inviterCount = async { friendshipRepo.getInviterCount() }
        inviters.await().map { inviterModelMapper.map(it) }.toPersistentList() to inviterCount.await()
    }
}
