/*
 * Backs the friend-invitation list screen. It merges paged inviter models from the paginator with
 * current friendship flags, puts an optional highlighted user from saved state at the front, and
 * writes the list, load state, inviter count and intro flag into the view state. Accept, reject,
 * load-more, refresh and intro actions each run in viewModelScope and report outcomes through a
 * one-shot event queue. The highlight id is shared state: a manual refresh, or rejecting that
 * user, clears it, and any change re-runs the list merge.
 */
package com.syrinia.gamelauncher.ui.invitation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.api.response.AcceptInviteResponse
import com.syrinia.core_repo.api.serialize.StatusCode
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel
import com.syrinia.gamelauncher.ui.invitation.repo.InviterPaginator
import com.syrinia.gamelauncher.ui.invitation.repo.UserInviterMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class InvitationViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  internal val paginator: InviterPaginator,
  private val friendshipRepo: FriendshipRepo,
  private val userRepo: UserRepo,
  private val userInviterMapper: UserInviterMapper,
  private val appConfig: AppConfig,
  internal val userSession: UserSession,
) : ReduxViewModel<InvitationViewState>(InvitationViewState()) {
  companion object {
    const val KEY_HIGHLIGHT_USER_ID = "KEY_HIGHLIGHT_USER_ID"
  }

  private val eventChannel = mutableEventQueue<InvitationEvent>()
  val eventQueue: EventQueue<InvitationEvent> = eventChannel
  /**
   * Starts as the id passed under KEY_HIGHLIGHT_USER_ID, or null when none was given.
   */
  private val highlightUserId: MutableStateFlow<String?> = MutableStateFlow(
    savedStateHandle.get(KEY_HIGHLIGHT_USER_ID)
  )

  init {
    viewModelScope.launch(getDefaultErrorHandler()) {
      launch {
        // The highlight value is ignored in the lambda and read later in setInviterList; combining
        // only makes a highlight change re-emit the list. collectLatest cancels an unfinished
        // setInviterList when a newer list arrives.
        paginator.observeItemModels().combine(
          highlightUserId
        ) { list, _ ->
          list.map { model ->
            model.copy(isFriend = friendshipRepo.isFriend(model.inviterData.userId))
          }.toImmutableList()
        }.collectLatest(::setInviterList)
      }
      launch {
        collectAndSetState(paginator.observePagingLoadState()) { pagingLoadState ->
          copy(loadState = pagingLoadState)
        }
      }
    }
    viewModelScope.launch(getDefaultErrorHandler()) {
      launch {
        friendshipRepo.observeFriendIntroStateChange()
          .onSubscription {
            // Emits once on start so the intro flag is computed before any change notification
            // arrives.
            emit(Unit)
          }
          .collectLatest {
            // Checked is simply the inverse of whether the intro should still be shown.
            val friendIntroChecked = !appConfig.shouldDisplayFriendIntro()
            setState {
              copy(checkedFriendIntro = friendIntroChecked)
            }
          }
      }
    }

    // Passing false keeps the highlight id from saved state for the first load.
    refresh(false)
  }

  internal suspend fun clearHasNewFriendInvite(): Job {
    return viewModelScope.launch(getDefaultErrorHandler()) {
      userSession.refreshUserMe()
    }
  }

  private suspend fun setInviterList(items: List<InviterModel>) {
    Timber.d("setInviterList items $items highlightUserId ${highlightUserId.value}")
    val highlightInviterModel = highlightUserId.value?.let { userId ->
      userRepo.getUser(userId)?.let { user ->
        userInviterMapper.map(user)
      }
    }
    // A set keeps the highlighted model first and merges only entries equal under InviterModel's
    // equals, so a paged copy that differs in any field still appears.
    val list = buildSet {
      if (highlightInviterModel != null) {
        add(highlightInviterModel)
      }
      addAll(items)
    }
    setState {
      copy(
        inviters = list.toImmutableList()
      )
    }
  }

  fun acceptInvitation(userId: String) {
    viewModelScope.launch(getDefaultErrorHandler()) {
      // 显示loading
      setState {
        copy(isProgressing = true)
      }
      val response = friendshipRepo.acceptFriendInvitation(userId)
      // 结束loading
      setState {
        copy(isProgressing = false)
      }
      // Failure covers a not-ok response, a response of another type, or one without a channelId;
      // each marks the user as not a friend.
      if (!response.ok || response !is AcceptInviteResponse || response.channelId == null) {
        when (response.code) {
          StatusCode.TARGET_REACH_FRIEND_LIMIT -> {
            eventChannel.push(InvitationEvent.TargetReachedFriendLimit)
          }

          StatusCode.SELF_REACH_FRIEND_LIMIT -> {
            eventChannel.push(InvitationEvent.SelfReachedFriendLimit)
          }

          else -> {
            eventChannel.push(InvitationEvent.UnknownError)
          }
        }
        setState {
          updateUserFriendState(userId, false)
        }
      } else {
        setState {
          updateUserFriendState(userId, true)
        }
        eventChannel.push(InvitationEvent.AcceptedInvitation)
      }
    }
  }

  fun checkFriendIntro(): Job {
    return viewModelScope.launch(getDefaultErrorHandler()) {
      // Persisted before notifying, so the observer started in init reads the updated flag when it
      // re-checks.
      appConfig.setFriendIntroChecked()
      friendshipRepo.notifyFriendIntroStateChange()
    }
  }

  fun onLoadMore(): Job {
    return viewModelScope.launch(getDefaultErrorHandler()) {
      paginator.loadNextItems()
    }
  }

  fun refresh(manually: Boolean = true) {
    if (manually) {
      highlightUserId.value = null
    }
    viewModelScope.launch(getDefaultErrorHandler()) {
      // This returns the launched job without joining it, so fetching the count does not wait for
      // refreshUserMe.
      clearHasNewFriendInvite()
      val count = friendshipRepo.getInviterCount()
      setState {
        copy(totalInviterCount = count)
      }
    }
    // Runs as its own coroutine, so the paginator refresh proceeds alongside the count request.
    viewModelScope.launch(getDefaultErrorHandler()) {
      paginator.refresh()
    }
  }

  fun rejectInvitation(userId: String) {
    viewModelScope.launch(getDefaultErrorHandler()) {
      setState {
        copy(isProgressing = true)
      }
      friendshipRepo.rejectFriendInvitation(userId)
      // Clearing stops the rejected user from being re-added at the top and makes the combined
      // list re-emit.
      if (userId == highlightUserId.value) {
        highlightUserId.value = null
      }
      paginator.removeInvitation(userId)
      setState {
        copy(isProgressing = false)
      }
      eventChannel.push(InvitationEvent.RejectedInvitation)
    }
  }
}
