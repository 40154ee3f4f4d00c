/*
 * Builds the reels screen's state from navigation arguments in SavedStateHandle and a saved mute
 * preference, then keeps it current through coroutines started in init. Startup splits in two: a
 * loader sets up the paginator, and the paginator observers wait on dataReady before they run.
 * Like, unlike and follow changes copy the reels list and publish it with setState. Network calls
 * and deletions run as fire-and-forget jobs in viewModelScope. When the view model is cleared,
 * pre-cache cancellation runs outside that scope so it can finish.
 */
package com.syrinia.gamelauncher.ui.reels

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.billing.BillingDealer
import com.syrinia.core.ConflatedJob
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.extension.PreferenceHelper.set
import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.api.ReportApi
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ad.AdHelper
import com.syrinia.gamelauncher.ad.AdRequestDelegate
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentRepository
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase
import com.syrinia.gamelauncher.video.ExoplayerProvider
import com.syrinia.gamelauncher.video.VideoProxyManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class ReelsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    reelsPaginatorFactory: ReelsPaginator.Factory,
    appConfig: AppConfig,
    val billingDealer: BillingDealer,
    private val adHelper: AdHelper,
    val reelRepo: ReelRepo,
    val reelMapper: ReelDataToSimpleReelMapper,
    val videoProxyManager: VideoProxyManager,
    val reportApi: ReportApi,
    private val reelsApi: ReelsApi,
    val friendshipRepo: FriendshipRepo,
    val deleteFriendUseCase: DeleteFriendUseCase,
    val exoplayerProvider: ExoplayerProvider,
    private val userSession: UserSession,
    val userRepo: UserRepo,
    private val commentRepo: CommentRepository, // Inject CommentRepository
    @AppPrefs private val appPrefs: SharedPreferences
) : ReduxViewModel<ReelsViewState>(
    run {
        /**
         * Default reels are optional. When they are absent, selectedReel is null and initialReelId
         * falls back to KEY_INITIAL_REEL_ID. With five default reels and position 2, the third
         * reel becomes initialReel and its reelId wins over the saved id.
         */
        val initialReels =
            savedStateHandle.get<List<SimpleReelModel>>(KEY_DEFAULT_REELS)
                ?.toImmutableList()
        val initialPosition = savedStateHandle.get<Int>(KEY_INITIAL_POSITION) ?: 0
        val selectedReel = initialReels?.get(initialPosition)
        ReelsViewState(
            reelFilter = savedStateHandle.get<String>(KEY_REEL_FILTER),
            initialPosition = initialPosition,
            initialReelId = selectedReel?.reelId ?: savedStateHandle[KEY_INITIAL_REEL_ID],
            initialUser = savedStateHandle[KEY_INITIAL_USER_ID],
            defaultReels = initialReels?.toPersistentList() ?: persistentListOf(),
            initialReel = selectedReel,
            isMuted = appPrefs.getBoolean("reels.muted", true)
        )
    }
), AdRequestDelegate {
    // Missing arguments fall back to false and ReelSortType.HOT.
    val isWebReel = savedStateHandle.get<Boolean>(KEY_WEB_REEL) ?: false
    val gameId: String? = savedStateHandle[KEY_REEL_GAME_ID]
    val sortType = savedStateHandle.get<ReelSortType>(KEY_REEL_SORT_TYPE) ?: ReelSortType.HOT

    // Awaited by the paginator observers and loadMore before they touch the lateinit paginator.
    val dataReady = CompletableDeferred<Unit>()

    // onSubscription emits Unit to each new collector right away, so it reacts once before any
    // friend-cache change arrives.
    val friendshipChanges: SharedFlow<Unit> =
        friendshipRepo.observeFriendCacheChange().onSubscription { emit(Unit) }

    // The mutable queue stays here for sending events, and the UI sees it only through the
    // read-only eventQueue type.
    val events = mutableEventQueue<ReelsEvent>()
    val eventQueue: EventQueue<ReelsEvent> = events

    private val authorJobs = ConflatedJob()

    // Completed 300 ms after the view model is created
    val initialDelayDone = CompletableDeferred<Unit>()

    val loadMutex = Mutex()

    // LinkedHashSet keeps reel ids in insertion order and stores each id only once.
    val deletedReels = LinkedHashSet<String>()

    // Reading this before it is assigned throws, which is why callers await dataReady first.
    lateinit var paginator: ReelsPaginator

    // Each job below is a separate child of viewModelScope with defaultErrorHandler, so one
    // failing block does not stop the others, and all of them end when the scope is cancelled.
    init {
        viewModelScope.launch(defaultErrorHandler) { markReelLaunched(appConfig) }
        viewModelScope.launch(defaultErrorHandler) {
            delay(300)
            initialDelayDone.complete(Unit)
        }

        viewModelScope.launch(defaultErrorHandler) {
            InitialReelsLoader(this@ReelsViewModel, reelsPaginatorFactory, savedStateHandle)
        }
        // The four paginator observers start only once dataReady completes, and then run
        // concurrently as children of this coroutine.
        viewModelScope.launch(defaultErrorHandler) {
            dataReady.await()
            launch { observeItemModels() }
            launch { observeLoadState() }
            launch { observeRefreshedState() }
            launch { refreshPaginator() }
        }
        viewModelScope.launch(defaultErrorHandler) {
            launch { ObserveReelChanges(this@ReelsViewModel) }
            launch { ObserveReelDeletions(this@ReelsViewModel) }
        }
        viewModelScope.launch(defaultErrorHandler) {
            userSession.userStateFlow()
                .collectAndSetState { copy(userState = it) }
        }
        viewModelScope.launch(defaultErrorHandler) {
            launch { CollectReelsLambda(this@ReelsViewModel)() }
            launch { ObserveFollowingLambda(this@ReelsViewModel)() }
        }
    }

    // Only a matching reel with stats that is not yet liked changes. For example, 10 likes and not
    // liked becomes 11 and liked, while a reel that is already liked stays as it is, so repeated
    // calls do not keep raising the count.
    suspend fun internalLike(reelId: String) {
        val newReels = state.value.reels.map { reel ->
            val videoStats = reel.videoStats
            if (reel.reelId == reelId && videoStats != null && !videoStats.isLiked) {
                reel.copy(
                    videoStats = videoStats.copy(
                        likes = videoStats.likes + 1,
                        isLiked = true
                    )
                )
            } else reel
        }
        // The new list is built from a snapshot of state.value taken before setState runs.
        setState { copy(reels = newReels.toImmutableList()) }
    }

    // Mirror of internalLike. For example, 11 likes and liked becomes 10 and not liked, while a
    // reel that is not liked is left alone.
    suspend fun internalUnlike(reelId: String) {
        val newReels = state.value.reels.map { reel ->
            val videoStats = reel.videoStats
            if (reel.reelId == reelId && videoStats != null && videoStats.isLiked) {
                reel.copy(
                    videoStats = videoStats.copy(
                        likes = videoStats.likes - 1,
                        isLiked = false
                    )
                )
            } else reel
        }
        setState { copy(reels = newReels.toImmutableList()) }
    }

    // Only the reel whose reelId matches gets the new isFollowing flag. Other reels by the same
    // author keep their old profile.
    suspend fun internalUpdateFriendship(
        reelId: String,
        isFollowing: Boolean
    ) {
        val newReels = state.value.reels.map { item ->
            if (item.reelId == reelId) item.copy(
                author = item.author.copy(
                    profile = item.author.profile.copy(isFollowing = isFollowing)
                )
            ) else item
        }
        setState { copy(reels = newReels.toImmutableList()) }
    }

    // Returns the Job so the caller can wait for or cancel the removal.
    fun deleteFriend(reelModel: ReelModel): Job = viewModelScope.launch(defaultErrorHandler) {
        DeleteFriendLambda(reelModel, this@ReelsViewModel)()
    }

    fun deleteReel(reelModel: ReelModel) {
        viewModelScope.launch(defaultErrorHandler) {
            DeleteReelLambda(reelModel, this@ReelsViewModel)()
        }
    }

    fun hideReel(reelModel: ReelModel) {
        viewModelScope.launch(defaultErrorHandler) {
            hideReelAction(reelModel)
        }
    }

    // Returns without launching anything when the reel has no stats or is already liked. The
    // launched call goes to the two-argument likeReel, not back into this method.
    fun likeReel(reelModel: ReelModel) {
        val videoStats = reelModel.videoStats
        if (videoStats == null || videoStats.isLiked) return
        Timber.d("likeReel: ${reelModel.reelId}, $reelModel")
        viewModelScope.launch(defaultErrorHandler) {
            likeReel(this@ReelsViewModel, reelModel)
        }
    }

    // Waits for setup and then for the first refreshed state that is true, so a next page is never
    // requested before the paginator has refreshed.
    fun loadMore() {
        viewModelScope.launch(defaultErrorHandler) {
            dataReady.await()
            paginator.observeRefreshedState().first { it }
            paginator.loadNextItems()
        }
    }

    // Flips the current value and saves it under the key read at startup, so the next view model
    // opens with the same mute setting.
    fun muteReels(): Job = viewModelScope.launch(defaultErrorHandler) {
        val newMuted = !state.value.isMuted
        setState { copy(isMuted = newMuted) }
        appPrefs.set("reels.muted", newMuted)
    }

    // Each author-observing job is handed to authorJobs instead of being kept here.
    fun observeReelAuthorOnIndex(index: Int) {
        authorJobs += viewModelScope.launch(defaultErrorHandler) {
            observeAuthorUpdates(index)
        }
    }

    // viewModelScope is already cancelled once the view model is cleared. cancelPreCaches
    // therefore runs on GlobalScope under NonCancellable, starting immediately on the main
    // dispatcher.
    @OptIn(DelicateCoroutinesApi::class)
    override fun onCleared() {
        super.onCleared()
        GlobalScope.launch(Dispatchers.Main.immediate + defaultErrorHandler) {
            withContext(NonCancellable) {
                cancelPreCaches()
            }
        }
    }

    // Reporting an impression is best effort, and timeouts and other errors are dropped.
    // TimeoutCancellationException is a CancellationException, so it has to be caught before the
    // rethrow. Any other cancellation is rethrown so the coroutine still stops when the scope is
    // cancelled.
    fun onImpressed(reelId: String) {
        Timber.d("onImpressed reelId $reelId")
        viewModelScope.launch(defaultErrorHandler) {
            try {
                reelsApi.readReel(reelId)
            } catch (ignored: TimeoutCancellationException) {
            } catch (e: CancellationException) {
                throw e
            } catch (ignored: Throwable) {
            }
        }
    }

    // Same best-effort error handling as onImpressed, but for a finished watch.
    fun onWatched(reelId: String) {
        Timber.d("onWatched reelId $reelId")
        viewModelScope.launch(defaultErrorHandler) {
            try {
                reelsApi.watchReel(reelId)
            } catch (ignored: TimeoutCancellationException) {
            } catch (e: CancellationException) {
                throw e
            } catch (ignored: Throwable) {
            }
        }
    }

    fun preloadAround(index: Int) {
        viewModelScope.launch(defaultErrorHandler) {
            preloadAroundTask(index)
        }
    }

    fun reportReel(reelModel: ReelModel, reason: ReportReason) {
        viewModelScope.launch(defaultErrorHandler) {
            reportReelTask(reelModel, reason)
        }
    }

    // The index is written through launchSetState in viewModelScope rather than inside a suspend
    // call.
    fun setCurrentReelIndex(index: Int) {
        launchSetState(viewModelScope) { copy(currentReelIndex = index) }
    }

    fun toggleFollow(reelModel: ReelModel) {
        viewModelScope.launch(defaultErrorHandler) {
            followToggle(reelModel)
        }
    }

    // Returns early when the reel has no stats or is not liked. Otherwise the work goes to
    // ReelJobsLauncher.
    fun unlikeReel(reelModel: ReelModel) {
        val videoStats = reelModel.videoStats
        if (videoStats == null || !videoStats.isLiked) return
        viewModelScope.launch(defaultErrorHandler) {
            ReelJobsLauncher(reelModel, this@ReelsViewModel)
        }
    }

    // Argument keys that the constructor reads from SavedStateHandle.
    companion object {
        const val KEY_DEFAULT_REELS = "default_reels"
        const val KEY_INITIAL_USER_ID = "KEY_INITIAL_USER_ID"
        const val KEY_INITIAL_REEL_ID = "KEY_INITIAL_REEL_ID"
        const val KEY_INITIAL_COMMENT_ID = "KEY_INITIAL_COMMENT_ID"
        const val KEY_REEL_FILTER = "KEY_REEL_FILTER"
        const val KEY_WEB_REEL = "KEY_WEB_REEL"
        const val KEY_REEL_GAME_ID = "KEY_REEL_GAME_ID"
        const val KEY_REEL_SORT_TYPE = "KEY_REEL_SORT_TYPE"
        const val KEY_INITIAL_POSITION = "initial_position"
    }

    // Reads adHelper.shouldRequestAd on every access, so callers get that flow directly.
    override val shouldRequestAd: Flow<Boolean>
        get() = adHelper.shouldRequestAd
}
