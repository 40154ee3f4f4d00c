/*
 * View model behind a user profile bottom sheet. updateData loads one user's profile, profile
 * content and paged game resume list into a single state. The other public methods run follow,
 * friend, block, unblock, report and load-more actions for that user. Results reach the UI as
 * state updates through setState or collectAndSetState, and as one-shot events pushed onto the
 * event queue. The resume paginator lives in a state flow, so collectors, refresh and load-more
 * all act on the most recently created paginator.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.collections.immutable.toImmutableList
import androidx.lifecycle.viewModelScope
import app.profile.actions.UserProfileLoader
import com.syrinia.core.ConflatedJob
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.ReportApi
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.request.ReportRequest
import com.syrinia.core_repo.api.response.GameResumeListItem
import com.syrinia.core_repo.api.serialize.StatusCode
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.chat.chatroom.PlayingStatusMapper
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import com.syrinia.gamelauncher.ui.user.resume.GameResumePaginator
import com.syrinia.gamelauncher.ui.user.profile.ProfileContentViewState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase
import com.syrinia.gamelauncher.usecase.GetProfileContentViewStateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

@HiltViewModel
class UserProfileBottomSheetViewModel @Inject constructor(
    internal val userRepo: UserRepo,
    internal val userSession: UserSession,
    internal val playingStatusMapper: PlayingStatusMapper,
    private val getProfileContentViewStateUseCase: GetProfileContentViewStateUseCase,
    private val gameResumePaginatorFactory: GameResumePaginator.Factory,
    private val deleteFriendUseCase: DeleteFriendUseCase,
    internal val friendshipRepo: FriendshipRepo,
    internal val appConfig: AppConfig,
    internal val gameRepo: GameRepo,
    private val reportApi: ReportApi
) : ReduxViewModel<UserProfileBottomSheetViewState>(UserProfileBottomSheetViewState()) {

    /**
     * Stays null until initGameResumePaginator runs. Until then refreshGameResume suspends and
     * onGameResumeLoadMore does nothing.
     */
    private val gameResumePaginatorState =
        MutableStateFlow<Paginator<String, GameResumeListItem, GameResumeUiModel>?>(null)

    private val _eventQueue = mutableEventQueue<UserProfileBottomSheetEvent>()
    /**
     * Exposed only as the read-only EventQueue type, so only this class can push events.
     */
    val eventQueue: EventQueue<UserProfileBottomSheetEvent> = _eventQueue

    private val conflatedJob = ConflatedJob()

    /**
     * Inside supervisorScope, a failing fetchUser child does not cancel the caller's scope. The
     * scope still suspends until the fetch finishes.
     */
    private suspend fun fetchData(userId: String) {
        supervisorScope {
            launch { userRepo.fetchUser(userId) }
        }
    }

    private suspend fun fetchUserGameProfileContent(
        userId: String
    ): ProfileContentViewState = getProfileContentViewStateUseCase(
        userId,
        true
    )

    /**
     * Publishes a new paginator, then suspends for as long as its two collectors run.
     * coroutineScope waits for its children, so updateData must launch this in its own child
     * rather than call it inline.
     */
    private suspend fun initGameResumePaginator(userId: String) {
        Timber.d("initGameResumePaginator $userId")

        val newResumePaginator = gameResumePaginatorFactory.create(userId)
        // Set before the collectors start, so a refreshGameResume already waiting for a non-null
        // paginator can go on.
        gameResumePaginatorState.value = newResumePaginator

        coroutineScope {
            launch {
                // transformLatest cancels collection of the previous paginator's flow whenever a
                // new paginator is published, so only the newest one feeds the state.
                gameResumePaginatorState
                    .filterNotNull()
                    .transformLatest { emitAll(it.observeItemModels()) }
                    .collectAndSetState {
                        // Replaces only gameResumeList and leaves the rest of
                        // profileContentViewState untouched.
                        copy(profileContentViewState = profileContentViewState.copy(gameResumeList = it.toImmutableList()))
                    }
            }

            launch {
                gameResumePaginatorState
                    .filterNotNull()
                    .transformLatest { emitAll(it.observePagingState()) }
                    .collectAndSetState {
                        copy(profileContentViewState = profileContentViewState.copy(isGameResumeListAppending = it.isAppending))
                    }
            }
        }
    }

    private suspend fun refreshGameResume() {
        Timber.d("refreshGameResume await")
        // updateData starts this and initGameResumePaginator concurrently. This wait keeps refresh
        // from being skipped because the paginator is not published yet.
        gameResumePaginatorState.filterNotNull().first()
        gameResumePaginatorState.value?.refresh()
        Timber.d("refreshGameResume refreshed")
    }

    fun blockUser() {
        viewModelScope.launch(defaultErrorHandler) {
            // Does nothing when updateData has not yet stored a userId.
            val userId = state.value.userId ?: return@launch
            friendshipRepo.blockUser(userId)
            // The event is pushed only when blockUser returns without throwing.
            _eventQueue.push(UserProfileBottomSheetEvent.OnUserBlocked)
        }
    }

    fun checkFriendIntro() {
        viewModelScope.launch(defaultErrorHandler) {
            appConfig.setFriendIntroChecked()
            friendshipRepo.notifyFriendIntroStateChange()
        }
    }

    fun deleteFriend(userProfile: UserProfile): Job {
        return viewModelScope.launch(defaultErrorHandler) {
            // Without a chat channel id nothing is deleted. After success, the id is cleared in
            // state.
            val chatChannelId = userProfile.chatChannelId ?: return@launch
            deleteFriendUseCase(userProfile.uid, chatChannelId)
            setState {
                copy(
                    userProfile = userProfile.copy(chatChannelId = null)
                )
            }
        }
    }

    fun inviteFriend(userId: String): Job {
        return viewModelScope.launch(defaultErrorHandler) {
            val response = friendshipRepo.createFriendInvitation(userId)
            Timber.d("createFriendInvitation $response")
            // A null response also fails this check. Its code is then null, so it ends in the else
            // branch with OnInviteUnknownError.
            if (response?.ok != true) {
                when (response?.code) {
                    StatusCode.SELF_REACH_FRIEND_LIMIT -> {
                        _eventQueue.push(UserProfileBottomSheetEvent.OnSelfReachedFriendLimit)
                    }

                    else -> {
                        _eventQueue.push(UserProfileBottomSheetEvent.OnInviteUnknownError)
                    }
                }
            } else {
                // The user is refetched before OnInvited is pushed, so the changed relation can be
                // loaded again.
                userRepo.fetchUser(userId)
                _eventQueue.push(UserProfileBottomSheetEvent.OnInvited)
            }
        }
    }

    fun onGameResumeLoadMore() {
        viewModelScope.launch(defaultErrorHandler) {
            // Does nothing when no paginator exists yet.
            gameResumePaginatorState.value?.loadNextItems()
        }
    }

    fun reportUser(reason: ReportReason) {
        viewModelScope.launch(defaultErrorHandler) {
            // A report is sent only when state holds a userId, together with the literal "USER"
            // and the given reason.
            val userId = state.value.userId ?: return@launch
            reportApi.report(
                ReportRequest(
                    userId,
                    "USER",
                    reason
                )
            )
        }
    }

    fun toggleFollowUser(user: UserProfile): Job {
        return viewModelScope.launch(defaultErrorHandler) {
            // Read from the passed-in snapshot, not from state. Both the chosen branch and any
            // rollback rely on this same value.
            val isFollowing = user.isFollowing
            // Timeouts count as failures; any other cancellation is propagated.
            val result = try {
                if (isFollowing) {
                    // State changes before the request, so the button and count update
                    // immediately. On failure the previous state is restored and
                    // OnFollowActionFailed is pushed.
                    setState {
                        copy(
                            userProfile = user.copy(
                                isFollowing = false,
                                fansCount = (user.fansCount - 1).coerceAtLeast(0)
                            )
                        )
                    }
                    friendshipRepo.unfollowUser(user.uid)
                } else {
                    setState {
                        copy(
                            userProfile = user.copy(
                                isFollowing = true,
                                fansCount = user.fansCount + 1
                            )
                        )
                    }
                    friendshipRepo.followUser(user.uid)
                }
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onFailure {
                // Rollback writes back the passed-in user, undoing the optimistic follow state and
                // fan count.
                setState { copy(userProfile = user) }
                _eventQueue.push(UserProfileBottomSheetEvent.OnFollowActionFailed)
            }
        }
    }

    fun unblockUser(userId: String) {
        viewModelScope.launch(defaultErrorHandler) {
            friendshipRepo.unblockUser(userId)
            setState {
                // Only the blocked flag is cleared. No profile data is refetched here.
                copy(isUserBlocked = false)
            }
        }
    }

    /**
     * userId is stored first, so blockUser and reportUser can act while loading continues. The
     * child launches keep this job active as long as the resume collectors run.
     */
    fun updateData(userId: String) {
        val job = viewModelScope.launch(defaultErrorHandler) {
            setState { copy(userId = userId) }

            with(UserProfileLoader(this@UserProfileBottomSheetViewModel, userId)) { load() }
            launch { fetchData(userId) }
            launch { initGameResumePaginator(userId) }

            // Profile content and the first resume refresh run concurrently.
            val profileContent = async { fetchUserGameProfileContent(userId) }
            val gameResumeRefresh = async { refreshGameResume() }

            // profileContent is applied only after the profile and the first resume refresh have
            // both finished. A failure in either cancels this job.
            val loadedProfileContent = profileContent.await()
            gameResumeRefresh.await()

            setState {
                // The loaded content's gameResumeList is swapped for the list the paginator
                // collector already placed in state. Otherwise the paginator's items would be
                // overwritten.
                copy(profileContentViewState = loadedProfileContent.copy(gameResumeList = profileContentViewState.gameResumeList))
            }
        }
        // The job is handed to conflatedJob, which tracks the load for this view model.
        conflatedJob += job
    }
}
