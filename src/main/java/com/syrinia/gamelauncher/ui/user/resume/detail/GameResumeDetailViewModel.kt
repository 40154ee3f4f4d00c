/*
 * Shows one user's game resume for one game and lets the owner edit its custom id, labels and
 * photo. It starts from navigation arguments in SavedStateHandle, then fills in game info, the
 * user profile, install and playing status, and a paged list of reels. Every change goes through
 * ReduxViewModel's setState on a single GameResumeDetailViewState. One-shot results go out through
 * two event queues, one for the detail screen and one for the bottom sheet. The init block starts
 * several coroutines at once, and the initialLoad deferred holds back the game-info merge and the
 * first reel refresh until the resume load has ended, whether it succeeded or failed.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.SyncHelper
import com.syrinia.core_repo.api.ReportApi
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.request.ReportRequest
import com.syrinia.core_repo.storage.StorageCategory
import java.io.File
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.onSubscription
import com.syrinia.core_repo.api.serialize.StatusCode
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.game.GameResumeRepo
import com.syrinia.core_repo.image.ImageCompressor
import com.syrinia.core_repo.image.ImagePrefetch
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.core_repo.storage.PhotoStorage
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.repository.app.AppRepo
import com.syrinia.gamelauncher.ui.chat.chatroom.PlayingStatusMapper
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.reels.PreviewReelsPaginator
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * The initial state needs ARG_USER_ID and ARG_GAME_RESUME in the SavedStateHandle, and the !!
 * throws during construction if either is absent. Missing editable or fromBottomSheet flags
 * default to false. isUserMe is computed once, from the same user id.
 */
@HiltViewModel
class GameResumeDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userSession: UserSession,
    private val gameResumeRepo: GameResumeRepo,
    private val photoStorage: PhotoStorage,
    private val imageCompressor: ImageCompressor,
    private val gameRepo: GameRepo,
    private val userRepo: UserRepo,
    private val appRepo: AppRepo,
    private val deleteFriendUseCase: DeleteFriendUseCase,
    private val playingStatusMapper: PlayingStatusMapper,
    private val friendshipRepo: FriendshipRepo,
    private val appConfig: AppConfig,
    private val imagePrefetch: ImagePrefetch,
    private val syncHelper: SyncHelper,
    private val reelsPaginatorFactory: PreviewReelsPaginator.Factory,
    private val reelUploader: ReelUploader,
    private val reportApi: ReportApi
) : ReduxViewModel<GameResumeDetailViewState>(
    initialState = GameResumeDetailViewState(
        userId = savedStateHandle[ARG_USER_ID]!!,
        gameResume = savedStateHandle[ARG_GAME_RESUME]!!,
        editable = savedStateHandle[ARG_EDITABLE] ?: false,
        isUserMe = userSession.isMe(savedStateHandle[ARG_USER_ID]!!),
        fromBottomSheet = savedStateHandle[ARG_FROM_BOTTOM_SHEET] ?: false
    )
) {

    companion object {
        /**
         * Keys read from SavedStateHandle when the ViewModel is built, so whatever opens this
         * screen must put its values under these names.
         */
        const val ARG_USER_ID = "ARG_USER_ID"
        const val ARG_GAME_RESUME = "ARG_GAME_RESUME"
        const val ARG_EDITABLE = "ARG_EDITABLE"
        // Whether this screen was opened from a bottom sheet
        const val ARG_FROM_BOTTOM_SHEET = "ARG_FROM_BOTTOM_SHEET"
    }

    /**
     * Reads state on every access, so once an edit has been written to state, later calls send the
     * updated resume rather than the launch argument.
     */
    private val currentResume: GameResumeUiModel get() = state.value.gameResume

    /**
     * Detail-screen results: Succeed carries a tag ("id", "tag" or "photo") naming what was saved,
     * and Failed carries none. Only the read-only EventQueue type is exposed.
     */
    private val mutableEvents = mutableEventQueue<GameResumeDetailEvent>()
    val eventQueue: EventQueue<GameResumeDetailEvent> = mutableEvents

    /**
     * Bottom-sheet results: follow failures and the outcomes of friend invitations.
     */
    private val mutableSheetEvents = mutableEventQueue<GameResumeBottomSheetEvent>()
    val sheetEventQueue: EventQueue<GameResumeBottomSheetEvent> = mutableSheetEvents

    /**
     * Completed by the resume load, either at its end or in its exception handler. Completing an
     * already completed deferred does nothing, so later waiters simply pass through.
     */
    private val initialLoad = CompletableDeferred<Unit>()

    /**
     * Pages of 10 reels, newest first, for this user and for the game id and platform from the
     * launch argument. Property initializers run before the init block below, so the paginator
     * already exists when init starts collecting from it.
     */
    private val reelsPaginator =
        reelsPaginatorFactory.create(state.value.userId, state.value.gameResume.gameResume.gameId, state.value.gameResume.gameResume.platform,  10, ReelSortType.NEWEST)

    init {
        // The game is fetched only when the argument has no game info. The result is applied only
        // after initialLoad completes, that is, after the resume load has written its result or
        // failed.
        if (state.value.gameResume.gameInfo == null) {
            viewModelScope.launch(defaultErrorHandler) {
                val game = gameRepo.getGameInfo(currentResume.gameResume.gameId)
                initialLoad.await()
                setState {
                    copy(
                        gameResume = gameResume.copy(
                            gameInfo = game
                        )
                    )
                }
            }
        }
        // observe local
        viewModelScope.launch(defaultErrorHandler) {
            // Collects cached profile updates for the whole ViewModel lifetime. Null emissions are
            // skipped, so a profile already in state is never cleared.
            userRepo.observeUser(state.value.userId)
                .collectLatest { newUserProfile ->
                    newUserProfile?.let {
                        setState {
                            copy(
                                userProfile = it
                            )
                        }
                    }
                }
        }

        // fetch end point
        viewModelScope.launch(defaultErrorHandler) {
            // Its return value is unused here. The profile in state comes from the observer above
            // or from the load below.
            userRepo.fetchUser(state.value.userId)
        }

        // Handler for the main load. On any uncaught failure it still completes initialLoad and
        // clears isLoading, so the waiting coroutines and the loading indicator are released.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            initialLoad.complete(Unit)
            setState { copy(isLoading = false) }
        }) {
            setState { copy(isLoading = true) }
            // For a logged-in user, unsynced play history for this game is synced before the
            // fetch. A failure here goes to the handler above, which skips the rest of this block.
            if (userSession.isUserLoggedIn()) {
                val hasUnSync = syncHelper.hasUnSynchronizedPlayHistory(
                    gameId = currentResume.gameResume.gameId
                )
                if (hasUnSync) {
                    syncHelper.syncNow()
                }
            }
            // Timeouts fall back like other failures; any other cancellation is rethrown
            val result = try {
                // A null result fails the !!, and that NullPointerException, like any other error,
                // falls back to the resume already in state.
                gameResumeRepo.getGameResume(
                    userId = state.value.userId,
                    gameId = currentResume.gameResume.gameId
                )!!
            } catch (e: CancellationException) {
                if (e !is TimeoutCancellationException) throw e
                currentResume.gameResume
            } catch (e: Throwable) {
                currentResume.gameResume
            }

            // Same fallback rule as above: a failed profile load yields null instead of an
            // exception.
            val userProfile = try {
                userRepo.getUser(state.value.userId)
            } catch (e: CancellationException) {
                if (e !is TimeoutCancellationException) throw e
                null
            } catch (e: Throwable) {
                null
            }
            Timber.d("update to gameResume $result")

            val gameInstalled = appRepo.isInstalled(currentResume.gameResume.gameId)
            // The status mapping uses the profile just loaded, or the one already in state if that
            // load failed.
            val mergedProfile = userProfile ?: state.value.userProfile
            val playingStatus = playingStatusMapper.map(mergedProfile, currentResume.gameResume.gameId)
            // One setState writes the resume, the install flag, the profile and the playing status
            // together. It copies this.gameResume from the current state, so gameInfo set by the
            // other coroutine is kept.
            setState {
                copy(
                    gameResume = this.gameResume.copy(
                        gameResume = result,
                        isInstalled = gameInstalled
                    ),
                    userProfile = mergedProfile,
                    playingStatus = playingStatus
                )
            }

            // Completed before isLoading is cleared. This releases the game-info merge and the
            // first reel refresh.
            initialLoad.complete(Unit)
            setState { copy(isLoading = false) }
        }

        // Two child coroutines mirror the paginator's load state and items into state. The third
        // waits for initialLoad before the first refresh, and loadMoreReels checks for that
        // refresh.
        viewModelScope.launch(defaultErrorHandler) {
            launch {
                reelsPaginator.observePagingLoadState().collectLatest { loadState ->
                    setState { copy(reelLoadState = loadState) }
                }
            }
            launch {
                reelsPaginator.observeItemModels().collectLatest { models ->
                    setState { copy(reels = models) }
                }
            }
            launch {
                initialLoad.await()
                reelsPaginator.refresh()
            }
        }

        viewModelScope.launch(defaultErrorHandler) {
            // Upload progress from the reel uploader is mirrored into state while the ViewModel
            // lives.
            reelUploader.observeProgress()
                .collectLatest { uploadState ->
                    setState { copy(reelUploadState = uploadState) }
                }
        }

        // Friend-related data is loaded only when the screen came from a bottom sheet and a user
        // is logged in. Otherwise these fields keep their initial values.
        if (state.value.fromBottomSheet && userSession.isUserLoggedIn()) {
            viewModelScope.launch(defaultErrorHandler) {
                // onSubscription emits once at start, so checkedFriendIntro is computed
                // immediately. It is recomputed on every change notice, such as the one
                // checkFriendIntro sends.
                friendshipRepo.observeFriendIntroStateChange().onSubscription { emit(Unit) }.collectLatest {
                    setState { copy(checkedFriendIntro = !appConfig.shouldDisplayFriendIntro()) }
                }
            }

            viewModelScope.launch(defaultErrorHandler) {
                val friendLimit = appConfig.getFriendLimit()
                setState { copy(friendLimit = friendLimit) }
            }

            viewModelScope.launch(defaultErrorHandler) {
                // A null list stays null, and a non-null list is turned into an immutable one.
                val mutualGames = gameRepo.getMutualGames(state.value.userId)?.toImmutableList()
                setState { copy(mutualGames = mutualGames) }
            }

            viewModelScope.launch(defaultErrorHandler) {
                userSession.userStateFlow().collectLatest {
                    setState { copy(userState = it) }
                }
            }
        }

    }

    /**
     * A call made before the first refresh finishes is dropped, not queued.
     */
    fun loadMoreReels() {
        viewModelScope.launch(defaultErrorHandler) {
            // Only page further once the first page has been loaded
            if (!reelsPaginator.isRefreshed()) return@launch
            reelsPaginator.loadNextItems()
        }
    }

    fun saveGameUserId(gameUserId: String) {
        Timber.d("saveGameUserId: $gameUserId")
        viewModelScope.launch(defaultErrorHandler) {
            setState { copy(isProcessing = true) }
            try {
                // Whitespace-only input becomes null, so no custom id is sent. For example, "  abc
                // " is sent as "abc".
                val value = gameUserId.trim().takeIf { it.isNotEmpty() }
                // The other fields are resent from currentResume, so only customId changes on the
                // server side.
                gameResumeRepo.updateResume(
                    gameId = currentResume.gameResume.gameId,
                    customId = value,
                    imageUrl = currentResume.gameResume.imageUrl,
                    frequency = currentResume.gameResume.frequency,
                    level = currentResume.gameResume.level,
                    modes = currentResume.gameResume.mode,
                )
                // The event is pushed after the repo call returns and before the state update
                // below.
                mutableEvents.push(GameResumeDetailEvent.Succeed("id"))
            } catch (e: CancellationException) {
                if (e !is TimeoutCancellationException) throw e
            } catch (e: Throwable) {
                // A failed update leaves the state as it was and tells the user
                setState { copy(isProcessing = false) }
                mutableEvents.push(GameResumeDetailEvent.Failed)
                return@launch
            }
            setState {
                copy(
                    gameResume = gameResume.copy(
                        gameResume = gameResume.gameResume.copy(
                            gameUserId = gameUserId
                        )
                    ),
                    isProcessing = false
                )
            }
        }
    }

    fun saveLabels(
        frequency: GameResumeLabel?,
        level: GameResumeLabel?,
        mode: List<GameResumeLabel>?
    ) {
        viewModelScope.launch(defaultErrorHandler) {
            setState { copy(isProcessing = true) }
            try {
                // The id and photo are resent unchanged. Null labels or modes are sent as given
                // and written to state the same way.
                gameResumeRepo.updateResume(
                    gameId = currentResume.gameResume.gameId,
                    customId = currentResume.gameResume.gameUserId,
                    imageUrl = currentResume.gameResume.imageUrl,
                    frequency = frequency,
                    level = level,
                    modes = mode,
                )
                mutableEvents.push(GameResumeDetailEvent.Succeed("tag"))
            } catch (e: CancellationException) {
                if (e !is TimeoutCancellationException) throw e
            } catch (e: Throwable) {
                // A failed update leaves the state as it was and tells the user
                setState { copy(isProcessing = false) }
                mutableEvents.push(GameResumeDetailEvent.Failed)
                return@launch
            }
            setState {
                copy(
                    gameResume = gameResume.copy(
                        gameResume = gameResume.gameResume.copy(
                            frequency = frequency,
                            level = level,
                            mode = mode
                        )
                    ),
                    isProcessing = false
                )
            }
        }
    }


    /**
     * runCatching wraps the whole compress, upload and update chain. Any failure along it ends in
     * the single Failed branch and leaves the resume in state unchanged.
     */
    fun updateImageResult(imageResult: ImageResult) {
        viewModelScope.launch(defaultErrorHandler) {
            // Cache old URL to delete later
            val oldUrl = currentResume.gameResume.imageUrl

            setState {
                copy(isProcessing = true)
            }

            // Compress and upload the new image; the picked or clipped file is the source
            runCatching {
                // A clipped file is preferred. Any ImageResult that is neither clipped nor
                // FileSelected fails this cast, and runCatching turns that into the Failed path.
                val source = (imageResult as? ImageResult.FileClipped)?.file
                    ?: (imageResult as ImageResult.FileSelected).file
                // The compressed copy sits next to the source, with "_compressed" before the
                // extension. For example, /x/pic.jpg gives /x/pic_compressed.jpg.
                val imageFile = File(source.parent, "${source.nameWithoutExtension}_compressed.${source.extension}")
                imageCompressor.compressPhotoTo(source, imageFile)
                // The upload name joins the game id and the user id. For example, game g1 and user
                // u1 give g1_u1. The returned key is what gets stored as imageUrl.
                val key = photoStorage.upload(
                    imageFile,
                    StorageCategory.RESUME.value,
                    "${currentResume.gameResume.gameId}_${state.value.userId}"
                )
                // This line is reached only after the upload returns, so the compressed file is
                // removed once it has been sent.
                imageFile.delete()

                gameResumeRepo.updateResume(
                    gameId = currentResume.gameResume.gameId,
                    customId = currentResume.gameResume.gameUserId,
                    imageUrl = key,
                    frequency = currentResume.gameResume.frequency,
                    level = currentResume.gameResume.level,
                    modes = currentResume.gameResume.mode,
                )
                key
            }.onSuccess { key ->
                setState {
                    copy(
                        imageResult = imageResult,
                        gameResume = gameResume.copy(
                            gameResume = gameResume.gameResume.copy(
                                imageUrl = key
                            )
                        ),
                        isProcessing = false
                    )
                }
                mutableEvents.push(GameResumeDetailEvent.Succeed("photo"))

                // Delete old image
                if (oldUrl != null) {
                    // The old photo is removed only after the new key is saved in the resume and
                    // in state. A null old URL skips the deletion.
                    photoStorage.delete(oldUrl)
                }
            }.onFailure {
                Timber.e(it)
                setState {
                    copy(isProcessing = false)
                }
                mutableEvents.push(GameResumeDetailEvent.Failed)
            }
        }
    }

    // region follow

    fun toggleFollowUser(user: UserProfile) = viewModelScope.launch(defaultErrorHandler) {
        // Returns the launched Job, like deleteFriend and inviteFriend.
        setState { copy(isProcessing = true) }
        // A failure is reported to the sheet, not thrown, so isProcessing is always reset below.
        runCatching {
            // The choice uses isFollowing on the passed profile, not on state. The refetch
            // afterwards updates that user's stored profile.
            if (user.isFollowing) friendshipRepo.unfollowUser(user.uid) else friendshipRepo.followUser(user.uid)
            userRepo.fetchUser(user.uid)
        }.onFailure { mutableSheetEvents.push(GameResumeBottomSheetEvent.OnFollowActionFailed) }
        setState { copy(isProcessing = false) }
    }

    fun deleteFriend(userProfile: UserProfile) = viewModelScope.launch(defaultErrorHandler) {
        // Without a chat channel there is no friendship to delete.
        val chatChannelId = userProfile.chatChannelId ?: return@launch
        setState { copy(isProcessing = true) }
        // The user id and chat channel id go to the use case together. isProcessing is cleared
        // once the call returns.
        deleteFriendUseCase(userProfile.uid, chatChannelId)
        setState { copy(isProcessing = false) }
    }

    // endregion

    fun hideContent(reelId: String) {
        // Delegates straight to the paginator, with no coroutine and no server call here.
        reelsPaginator.hide(reelId)
    }

    fun reportContent(reelId: String, reason: ReportReason) {
        viewModelScope.launch(defaultErrorHandler) {
            setState { copy(isProcessing = true) }

            // A failure is logged, not thrown, so isProcessing is always reset below.
            runCatching { reportApi.report(ReportRequest(reelId, "REELS", reason)) }.onFailure { Timber.e(it) }

            setState { copy(isProcessing = false) }
        }
    }

    /**
     * Only the resume's imageUrl and the local imageResult are cleared here. Unlike
     * updateImageResult, no call to photoStorage.delete is made.
     */
    fun deletePhoto() {
        viewModelScope.launch(defaultErrorHandler) {
            setState { copy(isProcessing = true) }
            try {
                gameResumeRepo.updateResume(
                    gameId = currentResume.gameResume.gameId,
                    customId = currentResume.gameResume.gameUserId,
                    imageUrl = null,
                    frequency = currentResume.gameResume.frequency,
                    level = currentResume.gameResume.level,
                    modes = currentResume.gameResume.mode,
                ).let {
                    mutableEvents.push(GameResumeDetailEvent.Succeed("photo"))
                }
            } catch (e: CancellationException) {
                if (e !is TimeoutCancellationException) throw e
            } catch (e: Throwable) {
                // A failed update leaves the state as it was and tells the user
                setState { copy(isProcessing = false) }
                mutableEvents.push(GameResumeDetailEvent.Failed)
                return@launch
            }
            setState {
                copy(
                    imageResult = null,
                    gameResume = gameResume.copy(gameResume = gameResume.gameResume.copy(imageUrl = null)),
                    isProcessing = false
                )
            }
        }
    }

    // region invite

    fun inviteFriend(userId: String) =
        viewModelScope.launch(defaultErrorHandler) {
            // A null result, or ok other than true, counts as failure. Only
            // SELF_REACH_FRIEND_LIMIT has its own sheet event, and every other code, including a
            // null result, maps to the unknown-error event.
            val result = friendshipRepo.createFriendInvitation(userId)
            Timber.d("createFriendInvitation $result")
            if (result?.ok != true) {
                when (result?.code) {
                    StatusCode.SELF_REACH_FRIEND_LIMIT ->
                        mutableSheetEvents.push(GameResumeBottomSheetEvent.OnSelfReachedFriendLimit)
                    else -> mutableSheetEvents.push(GameResumeBottomSheetEvent.OnInviteUnknownError)
                }
            } else {
                // On success, the invitee's profile is refetched before OnInvited is pushed.
                userRepo.fetchUser(userId)
                mutableSheetEvents.push(GameResumeBottomSheetEvent.OnInvited)
            }
        }


    fun checkFriendIntro() {
        viewModelScope.launch(defaultErrorHandler) {
            // The flag is saved before the notice is sent, so when the collector in init reacts,
            // it reads the saved value through shouldDisplayFriendIntro.
            appConfig.setFriendIntroChecked()
            friendshipRepo.notifyFriendIntroStateChange()
        }
    }

}
