/*
 * Drives a user's friendship screen by keeping the friend, fan and following lists, friend
 * invites, game tags and profile in one Redux-style state. Friends use a single paginator with no
 * game filter. Fans and followings get a new paginator whenever the selected game tag changes,
 * exposed as StateFlows that start as null. The init block launches collectors that copy paginator
 * items and load states, cache-change ticks, invites and the friend limit into state. Invitation
 * and delete actions reload the invites before they rethrow a failure or push a success event,
 * while follow actions push an event only on failure.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.MutableEventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.response.AcceptInviteResponse
import com.syrinia.core_repo.api.response.FriendshipData
import com.syrinia.core_repo.api.serialize.StatusCode
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.game.GameTag
import com.syrinia.core_repo.game.toGameTags
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.invitation.repo.InvitationRepo
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModelMapper
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

/**
 * userId and initialType are read from SavedStateHandle with !!, so building this ViewModel throws
 * if either key was not supplied; isUserMe is computed once from that same id.
 */
@HiltViewModel
class FriendshipViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    friendshipPaginatorFactory: FriendshipPaginator.Factory,
    repo: FriendshipRepo,
    internal val userSession: UserSession,
    private val userRepo: UserRepo,
    internal val gameRepo: GameRepo,
    private val invitationRepo: InvitationRepo,
    private val inviterModelMapper: InviterModelMapper,
    private val deleteFriendUseCase: DeleteFriendUseCase,
    friendshipRepo: FriendshipRepo,
) : ReduxViewModel<FriendshipState>(
    FriendshipState(
        userId = savedStateHandle[KEY_USER_ID]!!,
        initialType = savedStateHandle[KEY_INITIAL_TYPE]!!,
        isUserMe = userSession.isMe(savedStateHandle[KEY_USER_ID]!!)
    )
) {
    /**
     * Both repo and friendshipRepo are injected FriendshipRepo values; repo serves cache-change
     * and invitation streams, accept/reject and the friend limit, while friendshipRepo serves
     * inviter count, delete and follow calls.
     */
    private val repo: FriendshipRepo = repo
    internal val friendshipRepo: FriendshipRepo = friendshipRepo

    internal var fansPaginator: Paginator<String, FriendshipData, UserItemUiModel>? = null
    internal var followingPaginator: Paginator<String, FriendshipData, UserItemUiModel>? = null

    /**
     * onSubscription emits Unit to each new collector, so collecting starts with one immediate
     * tick that triggers a refresh before any real cache change arrives.
     */
    val followingCacheChanges: SharedFlow<Unit> =
        repo.observeFollowingCacheChange()
            .onSubscription { emit(Unit) }

    val friendCacheChanges: SharedFlow<Unit> =
        repo.observeFriendCacheChange()
            .onSubscription { emit(Unit) }

    private val _friendshipEvent: MutableEventQueue<FriendshipEvent> = mutableEventQueue()
    val friendshipEventQueue: EventQueue<FriendshipEvent> = _friendshipEvent

    /**
     * Emits the selected tag, or null when none is selected; distinctUntilChanged means
     * re-emitting the tag list with the same selected tag does not rebuild the fan and following
     * paginators.
     */
    private val selectedGameTagFlow: Flow<GameTag?> =
        selectObserve(FriendshipState::gameTags)
            .mapLatest {
                it.find(GameTag::selected)
            }
            .distinctUntilChanged()

    /**
     * Created once with a null game filter, so the friend list ignores the game tag selection.
     */
    private val friendPaginator: FriendshipPaginator =
        friendshipPaginatorFactory.create(
            state.value.userId, FriendshipType.Friend,
            null
        )

    internal val followingReady = CompletableDeferred<Unit>()

    /**
     * Each distinct selected tag yields a fresh Fans paginator filtered by that tag's pkgName, or
     * by null when nothing is selected. WhileSubscribed keeps it alive only while a collector
     * exists; the init collectors provide one, and consumers use filterNotNull because the initial
     * value is null.
     */
    val fansPaginatorState: StateFlow<FriendshipPaginator?> =
        selectedGameTagFlow
            .map { gameTag ->
                friendshipPaginatorFactory.create(
                    state.value.userId, FriendshipType.Fans,
                    gameTag?.pkgName
                )
            }
            .onEach {
                // A non-null load state means the fans list was already loaded, so a tag change
                // reloads it now instead of waiting for onPageChanged.
                if (state.value.fansLoadState != null) {
                    refresh(FriendshipType.Fans)
                }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                null
            )

    internal val fansReady = CompletableDeferred<Unit>()

    /**
     * Same construction as the fans paginator, for the Following list and its own load state.
     */
    val followingPaginatorState: StateFlow<FriendshipPaginator?> =
        selectedGameTagFlow
            .map { gameTag ->
                friendshipPaginatorFactory.create(
                    state.value.userId, FriendshipType.Following,
                    gameTag?.pkgName
                )
            }
            .onEach {
                if (state.value.followingLoadState != null) {
                    refresh(FriendshipType.Following)
                }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                null
            )

    init {
        // 使该 ViewModel 观察用户状态
        viewModelScope.launch(defaultErrorHandler) {
            userSession.userStateFlow().collectAndSetState {
                copy(userState = it)
            }
        }
        viewModelScope.launch(defaultErrorHandler) {
            // The profile is fetched once, for the id taken from SavedStateHandle.
            val user = userRepo.getUser(state.value.userId)
            setState {
                copy(userProfile = user)
            }
        }
        viewModelScope.launch(defaultErrorHandler) {
            // Game info for each launcher game id is fetched concurrently; awaitAll keeps the
            // input order, so tags stay sorted by last launch time, and ids whose info is null are
            // dropped.
            val gameTags = gameRepo.getLauncherGameIdsSortedByLastLaunchTime().orEmpty()
                    .map { gameId ->
                        async {
                            gameRepo.getGameInfo(gameId)
                        }
                    }
                    .awaitAll()
                    .filterNotNull()
                    .toGameTags()
            setState {
                copy(gameTags = gameTags.toPersistentList())
            }
        }

        viewModelScope.launch(defaultErrorHandler) {
            launch {
                // Because of the initial onSubscription tick, this refreshes the friend list as
                // soon as init runs; collectLatest cancels a refresh still running when the next
                // cache change arrives.
                friendCacheChanges.collectLatest { friendPaginator.refresh() }
            }
            launch {
                friendPaginator.observeItemModels().collect { setState { copy(friends = it) } }
            }
            launch {
                friendPaginator.observePagingLoadState().collect {
                    setState { copy(friendLoadState = it) }
                }
            }
        }

        viewModelScope.launch(defaultErrorHandler) {
            launch {
                // Refreshes only the current following paginator; a tick that arrives while the
                // StateFlow is still null is lost.
                followingCacheChanges.collectLatest { followingPaginatorState.value?.refresh() }
            }
            launch {
                // Loads the invite preview and count once at startup; later reloads come from the
                // invitation-change collector and the actions.
                val (list, count) = fetchInviterInfo()
                setState { copy(friendInvites = list, friendInviteCount = count) }
            }
        }

        viewModelScope.launch(defaultErrorHandler) {
            launch {
                // flatMapLatest switches to the new paginator's flows on each tag change, so
                // emissions from the replaced paginator no longer reach state. These four
                // collectors also keep both WhileSubscribed StateFlows running.
                fansPaginatorState
                    .filterNotNull()
                    .flatMapLatest { it.observePagingLoadState() }
                    .collect { setState { copy(fansLoadState = it) } }
            }
            launch {
                fansPaginatorState.filterNotNull().flatMapLatest { it.observeItemModels() }
                    .collect { setState { copy(fans = it) } }
            }
            launch {
                followingPaginatorState.filterNotNull().flatMapLatest { it.observeItemModels() }
                    .collect { setState { copy(followings = it) } }
            }
            launch {
                followingPaginatorState
                    .filterNotNull()
                    .flatMapLatest { it.observePagingLoadState() }
                    .collect { setState { copy(followingLoadState = it) } }
            }
        }

        viewModelScope.launch(defaultErrorHandler) {
            // The mapped value is not used; every emission, including null, reloads the invites,
            // and collectLatest drops a reload that is still running.
            repo
                .observeInvitationChange()
                .map { it?.second }
                .collectLatest {
                    val (list, count) = fetchInviterInfo()
                    setState { copy(friendInvites = list, friendInviteCount = count) }
                }
        }

        viewModelScope.launch(defaultErrorHandler) {
            // The friend limit is read once and is not refreshed afterwards.
            val limit = repo.getFriendLimit()
            setState {
                copy(friendLimit = limit)
            }
        }
    }

    /**
     * Launched as its own job on viewModelScope, so the caller does not wait for the user refresh.
     */
    private fun clearHasNewFriendInvite(): Job = viewModelScope.launch(defaultErrorHandler) {
        userSession.refreshUserMe()
    }

    /**
     * Fetches the inviters (passing 2) and the total count in parallel; coroutineScope makes a
     * failure in either cancel the other and propagate. A null count becomes 0, and the result is
     * a pair of a persistent list of mapped models and the count.
     */
    private suspend fun fetchInviterInfo() = coroutineScope {
        val inviters = async { invitationRepo.getInviters(2) }
        val count = async { friendshipRepo.getInviterCount() }
        inviters.await().map { inviterModelMapper.map(it) }.toPersistentList() to (count.await() ?: 0)
    }

    fun acceptInvitation(userId: String) {
        viewModelScope.launch(defaultErrorHandler) {
            // acceptingUserId is set before the call and is not cleared in this method.
            setState { copy(acceptingUserId = userId) }

            // 超时记为失败，其他取消继续抛出
            val result = try {
                Result.success(repo.acceptFriendInvitation(userId))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            // Invites are reloaded whether or not the accept succeeded, so the list drops the
            // handled invite either way.
            val (list, count) = fetchInviterInfo()
            setState { copy(friendInvites = list, friendInviteCount = count) }

            // A captured failure is rethrown here, after the reload, so it reaches
            // defaultErrorHandler and no event is pushed.
            val response = result.getOrThrow()
            // Success needs all three checks; for example, an ok response whose channelId is null
            // falls to the code lookup and, unless the code is a limit code, pushes UnknownError.
            if (response.ok &&
                response is AcceptInviteResponse &&
                response.channelId != null
            ) {
                _friendshipEvent.push(FriendshipEvent.InvitationAccepted)
            } else {
                when (response.code) {
                    StatusCode.SELF_REACH_FRIEND_LIMIT ->
                        _friendshipEvent.push(FriendshipEvent.SelfFriendFull)

                    StatusCode.TARGET_REACH_FRIEND_LIMIT ->
                        _friendshipEvent.push(FriendshipEvent.TargetFriendFull)

                    else ->
                        _friendshipEvent.push(FriendshipEvent.UnknownError)
                }
            }
        }
    }

    fun deleteFriend(userItem: UserItemUiModel) {
        viewModelScope.launch(defaultErrorHandler) {
            // 删除好友
            val result = runCatching {
                friendshipRepo.deleteFriend(userItem.userId)
            }

            fetchInviterInfo().let { (list, count) ->
                setState {
                    copy(friendInvites = list, friendInviteCount = count)
                }
            }

            result.getOrThrow()
            _friendshipEvent.push(FriendshipEvent.FriendDeleted(userItem.userId))
        }
    }

    fun loadMore(type: FriendshipType) {
        // For fans and following this does nothing while the paginator is still null; any other
        // type is ignored.
        viewModelScope.launch(defaultErrorHandler) {
            when (type) {
                FriendshipType.Fans -> fansPaginatorState.value?.loadNextItems()
                FriendshipType.Following -> followingPaginatorState.value?.loadNextItems()
                FriendshipType.Friend -> friendPaginator.loadNextItems()
                else -> Unit
            }
        }
    }

    fun onFollowClick(friendship: UserItemUiModel) {
        viewModelScope.launch(defaultErrorHandler) {
            // A user not yet followed is followed on click; otherwise unfollowed.
            // Failures only push an event and are not rethrown.
            if (!friendship.isFollowing) {
                // 关注
                runCatching {
                    friendshipRepo.followUser(friendship.userId)
                }.onFailure {
                    // 关注失败 发出事件提示用户
                    _friendshipEvent.push(FriendshipEvent.FollowFailed)
                }
            } else {
                // 取关
                runCatching {
                    friendshipRepo.unfollowUser(friendship.userId)
                }.onFailure {
                    // 取关失败
                    _friendshipEvent.push(FriendshipEvent.UnfollowFailed)
                }
            }
        }
    }

    fun onGameTagSelect(gameTag: GameTag?) {
        // Marks only the tag whose pkgName matches the argument. For example, with A selected and
        // B not, choosing B gives A false and B true, and selectedGameTagFlow then rebuilds both
        // filtered paginators.
        viewModelScope.launchSetState {
            copy(gameTags = gameTags.map { it.copy(selected = it.pkgName == gameTag?.pkgName) }.toPersistentList())
        }
    }

    /**
     * A page's list loads the first time the page is shown; the Friend page also reloads the
     * invites and clears the new-invite flag.
     */
    fun onPageChanged(type: FriendshipType): Job {
        // Unlike loadMore and refresh, the Following and Fans branches suspend on first() until
        // the paginator exists, so a page shown early is still loaded.
        return viewModelScope.launch(defaultErrorHandler) {
            when (type) {
                FriendshipType.Friend -> {
                    // Runs every time the Friend page is shown, even when the early return below
                    // skips the reload.
                    clearHasNewFriendInvite()
                    if (friendPaginator.isRefreshed()) return@launch
                    friendPaginator.refresh()
                    val (list, count) = fetchInviterInfo()
                    setState { copy(friendInvites = list, friendInviteCount = count) }
                }
                FriendshipType.Following -> followingPaginatorState.filterNotNull().first().let { if (!it.isRefreshed()) it.refresh() }
                FriendshipType.Fans -> fansPaginatorState.filterNotNull().first().let { if (!it.isRefreshed()) it.refresh() }
            }
        }
    }

    fun refresh(type: FriendshipType) {
        viewModelScope.launch(defaultErrorHandler) {
            when (type) {
                // The else branch refreshes fans and followings but not friends.
                FriendshipType.Fans -> fansPaginatorState.value?.refresh()
                FriendshipType.Following -> followingPaginatorState.value?.refresh()
                FriendshipType.Friend -> friendPaginator.refresh()
                else -> {
                    fansPaginatorState.value?.refresh()
                    followingPaginatorState.value?.refresh()
                }
            }
        }
    }

    fun rejectInvitation(userId: String) {
        Timber.d("rejectInvitation: $userId")
        viewModelScope.launch(defaultErrorHandler) {
            // rejectingUserId is set before the call and is not cleared in this method.
            setState { copy(rejectingUserId = userId) }

            // 超时记为失败，其他取消继续抛出
            val result = try {
                repo.rejectFriendInvitation(userId)
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            fetchInviterInfo().let { (list, count) ->
                setState { copy(friendInvites = list, friendInviteCount = count) }
            }
            result.getOrThrow()
            _friendshipEvent.push(FriendshipEvent.InvitationDeleted)
        }
    }

    companion object {
        /**
         * Both keys must be present in the SavedStateHandle, or the constructor fails.
         */
        const val KEY_INITIAL_TYPE = "KEY_INITIAL_TYPE"
        const val KEY_USER_ID = "KEY_USER_ID"
    }

    private val gameTagsProperty = FriendshipState::gameTags

    private val selectedGameTagFinder: suspend (ImmutableList<GameTag>) -> GameTag? =
        { tags -> tags.firstOrNull(GameTag::selected) }

    /**
     * Same choice as onFollowClick, but failures are not caught here and go to
     * defaultErrorHandler, with no event pushed.
     */
    fun toggleFollow(model: UserItemUiModel) {
        viewModelScope.launch(defaultErrorHandler) {
            with(friendshipRepo) {
                if (model.isFollowing) unfollowUser(model.userId) else followUser(model.userId)
            }
        }
    }

    private val clearInviteCollector: suspend FlowCollector<Unit>.() -> Unit = { emit(Unit) }
}
