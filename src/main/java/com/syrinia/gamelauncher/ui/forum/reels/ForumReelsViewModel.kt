/*
 * Keeps the state of a forum reels screen in one ForumReelsViewState through setState: a reel
 * list, header reels, banners, ongoing AI cuts, upload progress and user data. The init block
 * starts separate collectors on viewModelScope that each fill one part of that state. The reel
 * list always comes from the paginator held in paginatorState, and launchReelsStateObservers
 * copies that paginator's items and load state into the state. If the saved state has no target
 * game id, filter observation and header reels start after the network is up and the user is
 * signed in; if it has one, a single paginator for that game is built instead. Public methods are
 * screen actions that launch coroutines, and one-off outcomes such as a delete result go out
 * through the event queue.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ConflatedJob
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.MutableEventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core.network.NetworkMonitor
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.ai_cut.AICutDao
import com.syrinia.core_repo.api.ReportApi
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.response.ReelPreviewData
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.banner.BannerRepo
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.forum.UserContentRepo
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.game.GameTag
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ad.AdHelper
import com.syrinia.gamelauncher.ad.AdRequestDelegate
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.AppToGameTagMapper
import com.syrinia.gamelauncher.ui.reels.PreviewReelsPaginator
import com.syrinia.gamelauncher.ui.reels.ReelDataToPreviewMapper
import com.syrinia.gamelauncher.ui.reels.ReelPreviewToSimpleReelMapper
import com.syrinia.gamelauncher.ui.reels.ReelRepo
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingMapper
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * The initial state takes targetGameId from the saved-state key ARG_GAME_ID, which may be null,
 * and reads shouldShowHighlightHint from appConfig only once, at construction.
 */
@HiltViewModel
class ForumReelsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val paginatorFactory: PreviewReelsPaginator.Factory,
    val previewToSimpleReelMapper: ReelPreviewToSimpleReelMapper,
    val reelDataToPreviewMapper: ReelDataToPreviewMapper,
    val userSession: UserSession,
    val gameRepo: GameRepo,
    val reelUploader: ReelUploader,
    val reelRepo: ReelRepo,
    val reportApi: ReportApi,
    val networkMonitor: NetworkMonitor,
    val userContentRepo: UserContentRepo,
    private val adHelper: AdHelper,
    val appStore: AppStore,
    val appToGameTagMapper: AppToGameTagMapper,
    val aiCutDao: AICutDao,
    private val bannerRepo: BannerRepo,
    private val bannerMapper: BannerDataToModelMapper,
    private val appConfig: AppConfig,
    private val aiCutManager: AICutManager,
    private val mapper: AICutOngoingMapper,
) : ReduxViewModel<ForumReelsViewState>(
    initialState = ForumReelsViewState(
        targetGameId = savedStateHandle[ARG_GAME_ID],
        shouldShowHighlightHint = appConfig.doesHomeHighlightHintDisplayDaysAgo()
    ),
), AdRequestDelegate {
    /**
     * Holds the coroutine that mirrors the paginator into the state; refresh launches a new one
     * through this field.
     */
    private val reelsStateJob = ConflatedJob()
    /**
     * Holds the header-reels coroutine; each call to fetchHeaderReels launches a new one through
     * this field.
     */
    private val headerReelsJob = ConflatedJob()

    /**
     * Starts as Paginator.empty(), so loadMore and refresh have a paginator to call before any
     * real one is set.
     */
    val paginatorState =
        MutableStateFlow<Paginator<String, ReelPreviewData, SimpleReelModel>>(Paginator.empty())

    /**
     * In this class it is completed only in init, and only when a target game id came from the
     * saved state.
     */
    val gameIdReady = CompletableDeferred<Unit>()

    val mutableEvents: MutableEventQueue<ForumReelsEvent> = mutableEventQueue()
    /**
     * The same queue as mutableEvents, exposed under the read-only type so that only this view
     * model pushes events.
     */
    val eventQueue: EventQueue<ForumReelsEvent> = mutableEvents

    // Used only for the reels state observers.
    private val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
        defaultErrorHandler.handleException(context, throwable)
    }

    init {
        viewModelScope.launch(defaultErrorHandler) {
            if (state.value.targetGameId != null) {
                gameIdReady.complete(Unit)
            }
        }

        // The launch scope is kept in scope so each cut is mapped in its own async; awaitAll
        // returns results in input order, so newest-first holds, e.g. timestamps 5, 9, 7 become 9,
        // 7, 5.
        viewModelScope.launch(defaultErrorHandler) {
            val scope = this
            aiCutManager
                .observeNonSavedCuts()
                .map { cuts -> cuts.sortedByDescending { it.timestamp } }
                .map { cuts -> cuts.map { cut -> scope.async { mapper.map(cut) } }.awaitAll() }
                .collectLatest { aiCutInfos ->
                    setState { copy(ongoingItems = aiCutInfos.toImmutableList()) }
                }
        }

        // Banners load once after sign-in; nothing in this class loads them again.
        viewModelScope.launch(defaultErrorHandler) {
            userSession.awaitUserSignedIn(true)

            // A null answer counts as no banners.
            val banners = bannerRepo.getBanners().orEmpty()
            val bannerModels = banners.map(bannerMapper::map)

            setState { copy(banners = bannerModels.toImmutableList()) }
        }

        viewModelScope.launch(defaultErrorHandler) {
            userSession
                .userStateFlow()
                .collectAndSetState { newUserState -> copy(userState = newUserState) }
        }

        // When the profile is null, followingCount falls back to 0.
        viewModelScope.launch(defaultErrorHandler) {
            userSession.awaitUserSignedIn()
            userSession
                .observeUserMe()
                .collectAndSetState { userProfile -> copy(followingCount = userProfile?.followingCount ?: 0L) }
        }

        viewModelScope.launch(defaultErrorHandler) {
            reelUploader.observeProgress().collect { progress ->
                setState { copy(reelUploadState = progress) }
            }
        }

        // Example: reels [A, B] and a newly published B give [B, A]. Uploads that the mapper turns
        // into null are skipped.
        viewModelScope.launch(defaultErrorHandler) {
            // A published reel goes first in the list; a later copy with the same id is dropped.
            reelUploader.observeUploadResult()
                .mapNotNull { reelData -> previewToSimpleReelMapper.map(reelDataToPreviewMapper.map(reelData), true) }
                .collect { reel ->
                    setState { copy(reels = (listOf(reel) + reels).distinctBy { it.reelId }.toImmutableList()) }
                }
        }

        // Network and sign-in are awaited before any reel loading. The observers launched here are
        // children of this coroutine.
        viewModelScope.launch(defaultErrorHandler) {
            networkMonitor.awaitNetworkAvailable()
            userSession.awaitUserSignedIn(true)

            // Without a target game the list follows the sort type and the selected tag, and header
            // reels are loaded; with one, a single paginator for that game is built.
            if (state.value.targetGameId == null) {
                launch { FilterObserver(this@ForumReelsViewModel)() }
                launch { launchReelsStateObserversBlock(this) }

                fetchHeaderReels()
            } else {
                // The sort type is read once, when this paginator is created.
                paginatorState.value = paginatorFactory.create(
                    gameId = state.value.targetGameId,
                    pageSize = 10,
                    sortType = state.value.reelSortType
                )
            }
        }

        // Runs from the start, so the empty paginator's flows are collected until a real paginator
        // replaces it.
        launchReelsStateObservers()
    }

    private fun launchReelsStateObservers() {
        reelsStateJob += viewModelScope.launch(exceptionHandler) {
            // collectLatest drops the previous paginator's flows whenever a new paginator is set, so
            // reels and loadState always mirror the current one.
            paginatorState.collectLatest { paginator ->
                launch { paginator.observePagingLoadState().collect { setState { copy(loadState = it) } } }
                // This collect holds the collectLatest block open; the load-state launch above is
                // its child and is cancelled with it when a new paginator arrives.
                paginator.observeItemModels().collect { items ->
                    setState { copy(reels = items) }
                }
            }
        }
    }

    /**
     * Only the reelSortType field changes here; any reload is left to code that observes that
     * field.
     */
    fun changeSortType(sortType: ReelSortType) {
        viewModelScope.launch(defaultErrorHandler) {
            setState {
                copy(reelSortType = sortType)
            }
        }
    }

    fun deleteReel(reelModel: SimpleReelModel) {
        viewModelScope.launch(defaultErrorHandler) {
            // Timeouts count as a failed delete; any other cancellation is propagated.
            try {
                // The reel is removed from the local list only after this call returns.
                reelRepo.deleteReel(reelModel.reelId)
                setState { copy(reels = reels.filterNot { it.reelId == reelModel.reelId }.toImmutableList()) }
                mutableEvents.push(ForumReelsEvent.OnReelDeleted)
            } catch (timeoutException: TimeoutCancellationException) {
                mutableEvents.push(ForumReelsEvent.OnReelDeleteFailed)
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (throwable: Throwable) {
                mutableEvents.push(ForumReelsEvent.OnReelDeleteFailed)
            }
        }
    }

    /**
     * When the tag or the login state changes, collectLatest cancels the request still running for
     * the old value.
     */
    fun fetchHeaderReels() {
        headerReelsJob += viewModelScope.launch(defaultErrorHandler) {
            networkMonitor.awaitNetworkAvailable()
            userSession.awaitUserSignedIn(true)

            // The header follows the selected game tag as well as the sign-in.
            userSession
                .userLoggedInFlow()
                .combine(selectObserve(ForumReelsViewState::currentSelectedTag)) { loggedIn, tag -> loggedIn to tag }
                .collectLatest { (isUserLoggedIn, selectedTag) ->
                    if (!isUserLoggedIn) {
                        // A signed-out user gets an empty header and the loading flag is cleared.
                        setState { copy(reelsLoading = false, headerReels = persistentListOf()) }
                        return@collectLatest
                    }

                    // The selected tag's pkgName is passed as the game id, and null when no tag is
                    // selected.
                    val reels = reelRepo.getLandingPageHeaderReels(gameId = selectedTag?.pkgName)
                        .mapNotNull { previewToSimpleReelMapper.map(it) }

                    setState {
                        copy(reelsLoading = false, headerReels = reels.distinctBy { it.reelId }.toImmutableList())
                    }
                }
        }
    }

    /**
     * Works only when the current paginator is a PreviewReelsPaginator; for any other paginator,
     * such as the empty one, nothing happens.
     */
    fun hideContent(reelId: String) {
        (paginatorState.value as? PreviewReelsPaginator)?.hide(reelId = reelId)
    }

    /**
     * Loads the next page of whichever paginator is current when the coroutine runs.
     */
    fun loadMore() {
        viewModelScope.launch(defaultErrorHandler) {
            paginatorState.value.loadNextItems()
        }
    }

    /**
     * Records the time the hint was shown; shouldShowHighlightHint in the current state is left
     * unchanged.
     */
    fun onTooltipShown() {
        viewModelScope.launch(defaultErrorHandler) {
            appConfig.recordHomeHighlightHintDisplayTime()
        }
    }

    /**
     * Header reels are fetched again only in the no-target-game mode. The state observers are
     * launched again before the current paginator is told to refresh.
     */
    fun refresh() {
        viewModelScope.launch(defaultErrorHandler) {
            if (state.value.targetGameId == null) {
                fetchHeaderReels()
            }
            launchReelsStateObservers()
            // A StateFlow always holds a value, so first returns at once with the current
            // paginator.
            paginatorState.first { true }
            paginatorState.value.refresh()
        }
    }

    /**
     * The report work is handed to ReportReelCoroutine, which gets this view model together with
     * the reel id and reason.
     */
    fun reportContent(reelId: String, reason: ReportReason) {
        viewModelScope.launch(defaultErrorHandler) {
            ReportReelCoroutine(this@ForumReelsViewModel, reelId, reason).run()
        }
    }

    /**
     * Clears the uploader's publish state; the upload-progress collector in init then picks up
     * whatever progress it emits.
     */
    fun resetPublishState() {
        viewModelScope.launch(defaultErrorHandler) {
            reelUploader.reset()
        }
    }

    /**
     * The selection is matched by pkgName. Example: with tags a, b, c, selecting b marks only b,
     * and passing null unmarks all three. The current reels are cleared right away.
     */
    fun selectGameTag(gameTag: GameTag?) {
        launchSetState(viewModelScope) {
            // At most one tag is selected; null clears the selection.
            copy(
                gameTags = gameTags.map { it.copy(selected = it.pkgName == gameTag?.pkgName) }.toImmutableList(),
                reels = persistentListOf()
            )
        }
    }

    /**
     * Taken straight from adHelper each time the property is read.
     */
    override val shouldRequestAd: Flow<Boolean>
        get() = adHelper.shouldRequestAd

    companion object {
        /**
         * Key under which the target game id is read from SavedStateHandle.
         */
        const val ARG_GAME_ID = "game_id"
    }
}
