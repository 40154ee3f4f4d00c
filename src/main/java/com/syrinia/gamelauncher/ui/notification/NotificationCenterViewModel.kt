/*
 * Backs a notification center screen: paged notification lists per category, announcements, and
 * follow, invite and friend actions. Once the session has a credential user, each selected
 * category gets a paginator from the repo. That paginator is stored in paginatorState, and its
 * category in paginatorCategory. The first init collector watches the latest paginator and writes
 * its paging states into listPageStates under that category. Actions run in viewModelScope, change
 * the UI state before or after the repo call, and report failures through the event queue.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.MutableEventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.request.NotificationCategory
import com.syrinia.core_repo.api.response.AcceptInviteResponse
import com.syrinia.core_repo.api.response.NotificationEntity
import com.syrinia.core_repo.api.serialize.StatusCode
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.announcement.AnnouncementRepo
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import com.syrinia.gamelauncher.ui.user.ListPageState
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltViewModel
class NotificationCenterViewModel @Inject constructor(
    private val notificationRepo: NotificationRepo,
    private val announcementRepo: AnnouncementRepo,
    private val userRepo: UserRepo,
    private val userSession: UserSession,
    private val friendshipRepo: FriendshipRepo,
    private val deleteFriendUseCase: DeleteFriendUseCase,
) : ReduxViewModel<NotificationCenterUiState>(NotificationCenterUiState()) {

    /**
     * Only this class pushes events; the screen reads them through the read-only eventQueue below.
     */
    private val events: MutableEventQueue<NotificationCenterEvent> = mutableEventQueue()

    val eventQueue: EventQueue<NotificationCenterEvent> = events

    /**
     * Holds Paginator.empty() until a credential user appears, so refresh or loadNextItems before
     * that act on the empty paginator.
     */
    private val paginatorState = MutableStateFlow<Paginator<String, NotificationEntity, NotificationListItem>>(Paginator.empty())

    /**
     * Written just before paginatorState, so the collector reads the category this paginator was
     * built for. It is null only before the first switch, when the selected category is used
     * instead.
     */
    private var paginatorCategory: NotificationCategory? = null

    init {
        viewModelScope.launch(defaultErrorHandler) {
            // transformLatest cancels observation of the previous paginator when a new one is set,
            // so a stale category stops writing page states.
            paginatorState.transformLatest { paginator ->
                val paginatorCategory = paginatorCategory ?: state.value.category
                // The category is captured once per paginator, so every paging state from it is
                // filed under that same key.
                emitAll(paginator.observePagingState().map { paginatorCategory to it })
            }.collect { (category, pagingItem) ->
                Timber.i("PagingState $pagingItem")
                // The page state is stored under the category the paginator was built for.
                run {
                    // A category seen for the first time starts from a default ListPageState.
                    var pageState = state.value.listPageStates[category] ?: ListPageState()
                    // Load states replace only pagingLoadState and keep the items already shown.
                    if (pagingItem is Paginator.PagingState.LoadState) {
                        pageState = pageState.copy(pagingLoadState = pagingItem)
                    } else if (pagingItem is Paginator.PagingState.Result<*>) {
                        // separate to time range
                        val notificationItems = @Suppress("UNCHECKED_CAST") (pagingItem.itemModels as List<NotificationListItem>).groupBy {
                            // groupBy keeps keys in order of first appearance and merges items
                            // with the same divider even if they are not adjacent. Items a, b, c
                            // mapping to dividers X, X, Y give [X, a, b, Y, c]. Every item is cast
                            // to Notification here.
                            NotificationListItem.TimeRangeDivider.from((it as NotificationListItem.Notification).createdAt)
                        }.flatMap { (date, itemModelGroup) ->
                            listOf(date) + itemModelGroup
                        }.toImmutableList()
                        // itemListSequence rises on every result, even when the new list equals
                        // the old one.
                        pageState = pageState.copy(
                            itemList = notificationItems,
                            endOfPagination = pagingItem.endOfPagination,
                            itemListSequence = pageState.itemListSequence + 1,
                        )
                    }
                    // Only this category's entry is replaced; the other tabs keep their lists.
                    setState { copy(listPageStates = (listPageStates + (category to pageState)).toPersistentMap()) }
                }
            }
        }

        // once a credential user is present, switch the paginator whenever the selected category changes
        viewModelScope.launch(defaultErrorHandler) {
            // Each credential-user emission sets isLoggedIn and restarts observation of the
            // selected category.
            userSession.userStateFlow()
                .filter { it.isCredentialUser }
                .flatMapLatest {
                    setState { copy(isLoggedIn = true) }
                    selectObserve(NotificationCenterUiState::category)
                }
                .collectLatest { category ->
                    val paginator = notificationRepo.getNotificationPaginator(category)
                    // paginatorCategory must be set before paginatorState, because the
                    // transformLatest block reads it when the new paginator arrives.
                    paginatorCategory = category
                    paginatorState.value = paginator
                    // A category that already has a page state is shown from cache without a
                    // refresh. Only a first visit triggers loading.
                    if (state.value.listPageStates[state.value.category] == null) {
                        refresh()
                    }
                }
        }

        viewModelScope.launch(defaultErrorHandler) {
            Timber.d("fetch announcements")
            // Announcements are fetched once, after sign-in, and a null result becomes an empty
            // list.
            userSession.awaitUserSignedIn(true)
            val announcements = announcementRepo.getAnnouncements()
            Timber.d("done fetch announcements $announcements")
            setState { copy(announcements = announcements.orEmpty().toImmutableList()) }
        }

        viewModelScope.launch(defaultErrorHandler) {
            friendshipRepo.observeInvitationChange().collect {
                Timber.d("observeInvitationChange $it")
                // Null emissions are ignored. A non-null value is split into the user id and
                // whether the invite was accepted.
                it?.let { (userId, isAccepted) -> setState { updateUserInviteReceiveState(userId, isAccepted) } }
            }
        }
    }

    /**
     * Only the category changes here. The session collector above reacts by swapping the
     * paginator.
     */
    fun onTabSelect(category: NotificationCategory) = viewModelScope.launch(defaultErrorHandler) {
        setState { copy(category = category) }
    }

    /**
     * This launch has no defaultErrorHandler, unlike the other actions.
     */
    fun refresh() = viewModelScope.launch {
        Timber.d("paginator refresh")
        paginatorState.value.refresh()
    }

    fun loadNextItems() = viewModelScope.launch(defaultErrorHandler) {
        Timber.d("paginator loadNextItems")
        paginatorState.value.loadNextItems()
    }

    fun toggleFollowUser(userId: String) = viewModelScope.launch(defaultErrorHandler) {
        val currentUser = userRepo.getUser(userId)
        // An unknown user counts as not followed, so the toggle follows them.
        val shouldUnfollow = currentUser?.isFollowing ?: false

        try {
            if (shouldUnfollow) {
                // The UI flips first and the repo call follows, so the screen changes before the
                // server replies.
                setState { updateUserFollowState(userId, false) }
                friendshipRepo.unfollowUser(userId)
            } else {
                setState { updateUserFollowState(userId, true) }
                friendshipRepo.followUser(userId)
            }
        } catch (t: Throwable) {
            events.push(NotificationCenterEvent.OnFollowActionFailed)
            // After a failed call the follow state shown before the toggle is restored.
            setState { updateUserFollowState(userId, shouldUnfollow) }
        }
    }

    fun acceptInvite(userId: String) = viewModelScope.launch(defaultErrorHandler) {
        Timber.d("acceptInvite: $userId")
        val response = friendshipRepo.acceptFriendInvitation(userId)
        // Success needs an ok response of the accept type that carries a channel id. Any other
        // result is mapped by status code to one of three failure events.
        if (!response.ok ||
            response !is AcceptInviteResponse ||
            response.channelId == null
        ) {
            Timber.w("error response: $response")
            if (response.code == StatusCode.SELF_REACH_FRIEND_LIMIT) {
                events.push(NotificationCenterEvent.SelfReachedFriendLimit)
            } else if (response.code == StatusCode.TARGET_REACH_FRIEND_LIMIT) {
                events.push(NotificationCenterEvent.TargetReachedFriendLimit)
            } else {
                events.push(NotificationCenterEvent.OnAcceptInviteFailed)
            }
        } else {
            // The invite shows as accepted only after the server confirms it.
            setState { updateUserInviteReceiveState(userId, true) }
            events.push(NotificationCenterEvent.OnAcceptedInvitation)
        }
    }

    fun deleteFriend(user: UserProfile) = viewModelScope.launch(defaultErrorHandler) {
        // Without a chat channel id nothing happens, and the progress flag is never set.
        val chatChannelId = user.chatChannelId ?: return@launch

        setState { copy(isProgressing = true) }
        // timeouts are rethrown after the flag is reset, other cancellations propagate at once
        val result = try {
            deleteFriendUseCase(user.uid, chatChannelId)
            setState { deleteUserFriend(user.uid) }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
        // Reached after success, a timeout or any other failure, so the progress indicator is
        // cleared in each case.
        setState { copy(isProgressing = false) }
        // A stored failure is thrown here, after the reset, and reaches defaultErrorHandler.
        result.getOrThrow()
    }

    fun markNotificationAsRead(notificationId: String) = viewModelScope.launch(defaultErrorHandler) {
        runCatching {
            // The item is marked read locally before the call. A failed call is swallowed by
            // runCatching and the local change stays.
            setState { updateNotificationReadState(notificationId) }
            notificationRepo.readNotification(notificationId)
        }
    }

    fun clearUnreadIndicator() = viewModelScope.launch(defaultErrorHandler) {
        Timber.d("clearUnreadIndicator")
        // A failure is only logged; no event or state change follows.
        runCatching {
            notificationRepo.clearUnreadIndicator()
        }.onFailure(Timber::e)
    }

    fun dismissAnnouncement(id: String) {
        viewModelScope.launch(defaultErrorHandler) {
            // The announcement is removed locally first; if hideAnnouncement then fails, the error
            // goes to defaultErrorHandler and the removal stays.
            val announcements = state.value.announcements.toMutableList()
                .filter { it.id != id }
                .toImmutableList()
            setState {
                copy(
                    announcements = announcements,
                )
            }
            announcementRepo.hideAnnouncement(id)
        }
    }

}
