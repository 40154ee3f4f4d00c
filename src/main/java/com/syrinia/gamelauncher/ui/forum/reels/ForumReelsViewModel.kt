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
import com.syrinia.core_repo.api.request.FlagContentRequest
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.response.ReelPreviewData
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.banner.BannerRepo
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.forum.ContentState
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
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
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
        showTooltip = appConfig.doesHomeHighlightHintDisplayDaysAgo()
    ),
), AdRequestDelegate {
    private val reelsStateJob = ConflatedJob()
    private val headerReelsJob = ConflatedJob()

    val paginatorState =
        MutableStateFlow<Paginator<String, ReelPreviewData, SimpleReelModel>>(Paginator.empty())

    val gameIdReady = CompletableDeferred<Unit>()

    val mutableEvents: MutableEventQueue<ForumReelsEvent> = mutableEventQueue()
    val eventQueue: EventQueue<ForumReelsEvent> = mutableEvents

    // Used only for the reels state observers.
    private val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
        defaultErrorHandler.handleException(context, throwable)
    }

    init {
        viewModelScope.launch(defaultErrorHandler) {
            // gameIdReady is completed here only when a target game id came from the saved state.
            if (state.value.targetGameId != null) {
                gameIdReady.complete(Unit)
            }
        }

        viewModelScope.launch(defaultErrorHandler) {
            val scope = this
            aiCutManager
                .observeNonSavedCuts()
                .map { cuts -> cuts.sortedByDescending { it.createdAt } }
                .map { cuts -> cuts.map { cut -> scope.async { mapper.map(cut) } }.awaitAll() }
                .collectLatest { aiCutInfos ->
                    setState { copy(aiCutInfos = aiCutInfos) }
                }
        }

        viewModelScope.launch(defaultErrorHandler) {
            userSession.awaitUserSignedIn(signedIn = true)

            val banners = bannerRepo.getBanners()
            val bannerModels = banners.map(bannerMapper::map)

            // Only the first banner is shown, and only if it has not appeared yet; an empty list
            // gives null.
            setState { copy(bannerModel = bannerModels.firstOrNull()?.takeIf { !it.hasAppeared }) }
        }

        viewModelScope.launch(defaultErrorHandler) {
            userSession
                .userStateFlow()
                .collectAndSetState { previousState, newUserState ->
                    previousState.copy(userLoggingIn = newUserState == UserState.LOGGING_IN)
                }
        }

        viewModelScope.launch(defaultErrorHandler) {
            userSession.awaitUserSignedIn()
            userSession
                .observeUserMe()
                .collectAndSetState { previousState, userProfile ->
                    previousState.copy(userData = userProfile)
                }
        }

        viewModelScope.launch(defaultErrorHandler) {
            launch {
                appStore.observeSelectedApp().collect { app ->
                    setState {
                        copy(selectedAppPackageName = app?.packageName, appDisplayName = app?.displayName)
                    }
                }
            }
            launch {
                reelUploader.observeUploadProgress().collect { progress ->
                    setState { copy(publishProgress = progress) }
                }
            }
        }

        viewModelScope.launch(defaultErrorHandler) {
            reelUploader.observeUploadResult()
                .mapNotNull { reelData -> reelDataToPreviewMapper.map(reelData) }
                .collect { reelPreview ->
                    paginatorState.value = paginatorFactory.create(
                        initialReel = reelPreview,
                        targetGameId = state.value.targetGameId,
                        pageSize = 10,
                        sortType = state.value.reelSortType
                    )
                }
        }

        viewModelScope.launch(defaultErrorHandler) {
            networkMonitor.awaitNetworkAvailable()
            userSession.awaitUserSignedIn(signedIn = true)

            // Without a target game the list follows the user's game filter and header reels are
            // loaded; with one, a single paginator for that game is built.
            if (state.value.targetGameId == null) {
                launch {
                    combine(
                        userSession.userGameFilterFlow(),
                        state.map { it.selectedAppPackageName },
                        state.map { it.appDisplayName },
                    ) { a, b, c -> Triple(a, b, c) }.collect { (userGameFilterPair, selectedPackageName, appDisplayName) ->
                        val nextGameId = userGameFilterPair?.first
                        // Holds the game id already applied to state, compared with the filter's
                        // id below.
                        val currentState = state.value.selectedAppGameId

                        val target = selectedPackageName ?: appDisplayName
                        // If an app is selected but the filter has no game id yet, the update is
                        // ignored rather than treated as "no game".
                        val shouldDisallowLoad =
                            target != null && userGameFilterPair?.first.isNullOrBlank()

                        if (userGameFilterPair == null || shouldDisallowLoad) return@collect

                        // combine emits when any of its three inputs changes; the list is
                        // refreshed only when the game id itself differs.
                        if (currentState != nextGameId) {
                            setState { copy(selectedAppGameId = nextGameId) }
                            paginatorState.value.refresh()
                        }
                    }
                }

                fetchHeaderReels()
            } else {
                paginatorState.value = paginatorFactory.create(
                    targetGameId = state.value.targetGameId,
                    pageSize = 10,
                    sortType = state.value.reelSortType
                )
            }
        }

        launchReelsStateObservers()
    }

    private fun launchReelsStateObservers() {
        reelsStateJob += viewModelScope.launch(exceptionHandler) {
            // collectLatest drops the previous paginator's items flow whenever a new paginator is
            // set, so forumReels always mirror the current one.
            paginatorState.collectLatest { paginator ->
                paginator.items.collect { items ->
                    setState { copy(forumReels = items) }
                }
            }
        }
    }

    fun changeSortType(sortType: ReelSortType) {
        viewModelScope.launch(defaultErrorHandler) {
            // Only state changes here; a paginator receives the sort type when it is next created.
            setState {
                val newState = copy(reelSortType = sortType)
                newState
            }
        }
    }

    fun deleteReel(reelModel: SimpleReelModel) {
        viewModelScope.launch(defaultErrorHandler) {
            // Timeouts count as a failed delete; any other cancellation is propagated.
            try {
                reelRepo.deleteReel(reelModel.reelId)
                // The reel leaves the local list only after the server delete returns.
                setState { copy(forumReels = forumReels?.filterNot { it.reelId == reelModel.reelId }) }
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

    fun fetchHeaderReels() {
        headerReelsJob += viewModelScope.launch(defaultErrorHandler) {
            networkMonitor.awaitNetworkAvailable()
            userSession.awaitUserSignedIn(signedIn = true)

            userSession
                .userLoggedInFlow()
                .collectLatest { isUserLoggedIn ->
                    if (!isUserLoggedIn) {
                        setState { copy(headerReels = emptyList()) }
                        return@collectLatest
                    }

                    val reels = reelRepo.getLandingPageHeaderReels(
                        gameId = state.value.selectedAppGameId ?: state.value.selectedAppGameTag?.id
                    ).data

                    setState {
                        copy(
                            headerReels = reels
                                .orEmpty()
                                .map(previewToSimpleReelMapper::map)
                                .distinctBy { it.reelId }
                        )
                    }
                }
        }
    }

    fun hideContent(reelId: String) {
        (paginatorState.value as? PreviewReelsPaginator)?.hide(id = reelId)
    }

    fun loadMore() {
        viewModelScope.launch(defaultErrorHandler) {
            paginatorState.value.loadNextItems()
        }
    }

    fun onTooltipShown() {
        viewModelScope.launch(defaultErrorHandler) {
            appConfig.recordHomeHighlightHintDisplayTime()
        }
    }

    fun refresh() {
        viewModelScope.launch(defaultErrorHandler) {
            if (state.value.targetGameId == null) {
                fetchHeaderReels()
            }
            launchReelsStateObservers()
            // StateFlow always holds a value, so this returns at once with the current paginator.
            paginatorState.first { true }
            paginatorState.value.refresh()
        }
    }

    @OptIn(ExperimentalUuidApi::class)
    fun reportContent(reelId: String, reason: ReportReason) {
        viewModelScope.launch(defaultErrorHandler) {
            val reportId = Uuid.random().toString()
            // One key per reel and reason pair, so the same reel can be flagged separately for
            // each reason.
            val cacheKey = "flag-$reelId-${reason.name.lowercase()}"

            val localReportApi = reportApi
            val localUserContentRepo = userContentRepo

            val states = localUserContentRepo.insertUserContentState(
                contentKey = cacheKey,
                newState = ContentState.FLAG_PROCESSING,
            )

            // The insert returns the key's resulting state; anything other than FLAG_PROCESSING
            // means this reel and reason is already being flagged or was flagged, so no second
            // request is sent.
            if (states != ContentState.FLAG_PROCESSING) return@launch

            try {
                val flagContentRequest = FlagContentRequest(
                    contentId = reelId,
                    type = FlagContentRequest.FLAG_CONTENT_TYPE_REEL,
                    reason = reason.reason,
                    idempotencyKey = "flagged-${reason.name.lowercase()}-${reelId}",
                    messageId = reportId,
                )
                localReportApi.flagContent(flagContentRequest)
                localUserContentRepo.insertUserContentState(
                    contentKey = cacheKey,
                    newState = ContentState.FLAGGED,
                )
            } catch (error: Throwable) {
                // Any failure clears the key's state, so a later report of the same reel and
                // reason passes the check above again.
                localUserContentRepo.resetUserContentState(contentKey = cacheKey)
            }
        }
    }

    fun resetPublishState() {
        viewModelScope.launch(defaultErrorHandler) {
            reelUploader.reset()
        }
    }

    fun selectGameTag(gameTag: GameTag?) {
        launchSetState(viewModelScope) {
            copy(
                selectedAppGameTag = gameTag,
                selectedAppPackageName = gameTag?.appName,
                selectedAppGameId = gameTag?.id,
                forumReels = emptyList()
            )
        }
    }

    override val shouldRequestAd: Flow<Boolean>
        get() = adHelper.shouldRequestAd

    companion object {
        const val ARG_GAME_ID = "game_id"
    }
}
