/*
 * Drives the recording list screen. A Redux-style view model builds RecordingListState from flows
 * started in init and sends one-shot UI events through an event queue. A change of
 * currentSelectedTag replaces the paginator, and paginatorReady holds back the item, load-state
 * and refresh work until the first paginator exists. AI-cut highlights, the pending-cut count,
 * user state, recorder-service liveness and the banner flag all feed the same state. Deletion
 * takes two steps: onDeleteRecording pushes a confirmation event when pending cuts use the video,
 * and delete removes it from recordingDao and from the listed items.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ConflatedJob
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.game.GameTag
import com.syrinia.core_repo.recording.RecordingDao
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.bus.RecordServiceStateBus
import com.syrinia.gamelauncher.model.record.RecordItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import timber.log.Timber

@HiltViewModel
class RecordingListViewModel @Inject constructor(
    private val gameRepo: GameRepo,
    private val appConfig: AppConfig,
    private val aiCutManager: AICutManager,
    private val paginatorFactory: RecordingPaginator.Factory,
    private val userSession: UserSession,
    private val recordingDao: RecordingDao
) : ReduxViewModel<RecordingListState>(
    RecordingListState(
        isAmazingMomentEnabled = appConfig.isAmazingMomentEnabled(),
        isBannerEnable = appConfig.shouldDisplayAICutBanner()
    )
) {

    private val events = mutableEventQueue<RecordingListEvent>()

    val eventQueue: EventQueue<RecordingListEvent> = events

    private val refreshJob = ConflatedJob()
    /**
     * Starts as Paginator.empty() so flatMapLatest always has a value, and is replaced on each tag
     * change.
     */
    private val paginatorFlow = MutableStateFlow<Paginator<Int, RecordItem, RecordItem>>(Paginator.empty())
    /**
     * Completes once, on the first tag emission. Later complete calls return false and change
     * nothing.
     */
    private val paginatorReady = CompletableDeferred<Unit>()

    init {
        viewModelScope.launch(defaultErrorHandler) {
            userSession.userStateFlow()
                .collectLatest { userInfo -> setState { copy(userState = userInfo) } }
        }

        viewModelScope.launch(defaultErrorHandler) {
            // Cut Intro
            if (appConfig.shouldDisplayCutIntroInRecording()) {
                // wait for first refresh of paginator
                paginatorFlow.flatMapLatest {
                    it.observeRefreshedState()
                }.first { it }

                events.push(RecordingListEvent.ShowCutIntro)
                appConfig.setCutIntroInRecordingShown()
            }
        }

        viewModelScope.launch {
            collectAndSetState(RecordServiceStateBus.getState()) { copy(isOXOHelperAlive = it.isAlive) }
        }

        viewModelScope.launch(defaultErrorHandler) {
            // A null tag passes a null package name, and 10 is passed as the second argument.
            val successVideoFlow = selectObserve(RecordingListState::currentSelectedTag).flatMapLatest { tag ->
                aiCutManager.observeSuccessAICuts(tag?.pkgName, 10)
            }
            collectAndSetState(successVideoFlow) { copy(aiCutItems = it.toImmutableList()) }
        }
        viewModelScope.launch(defaultErrorHandler) {
            collectAndSetState(aiCutManager.observePendingCutsCount()) { copy(numOfPendingCuts = it) }
        }
        viewModelScope.launch(defaultErrorHandler) {
            launch {
                // collectLatest drops unfinished work for an older tag. The second factory
                // argument is the inverse of the amazing-moment setting. The gate is completed
                // before refresh, so the refresh can proceed at once.
                selectObserve(RecordingListState::currentSelectedTag).collectLatest { selectedTag ->
                    paginatorFlow.value = paginatorFactory.create(selectedTag?.pkgName, !appConfig.isAmazingMomentEnabled())
                    paginatorReady.complete(Unit)
                    refresh()
                }
            }
            launch {
                // Subscribes only after the first real paginator is set, not to the empty
                // placeholder.
                paginatorReady.await()
                collectAndSetState(
                    paginatorFlow.flatMapLatest { it.observeItemModels() },
                ) { copy(items = it) }
            }
            launch {
                paginatorReady.await()
                paginatorFlow.flatMapLatest { it.observePagingLoadState() }
                    .collectLatest { pagingLoadState -> setState { copy(loadState = pagingLoadState) } }
            }
        }

        viewModelScope.launch(defaultErrorHandler) {
            val games = gameRepo.getLauncherGameAppsSortedByLastLaunchTime()
            // Recording games come first, so when a package appears in both lists, distinctBy
            // keeps the recording-game entry. A null result counts as empty.
            val recordingGames = gameRepo.getRecordingGames()
            Timber.d("recordingGames: $recordingGames")
            setState {
                copy(
                    gameTags = recordingGames.orEmpty().plus(games)
                        .distinctBy { it.pkgName }
                        .map { app ->
                            GameTag(app.appName, app.pkgName)
                        }.toImmutableList()
                )
            }
        }
        viewModelScope.launch(defaultErrorHandler) {
            collectAndSetState(appConfig.observeHighlightBannerDisplay()) { copy(isBannerEnable = it) }
        }
    }

    fun onGameTagSelect(tag: GameTag?): Job = viewModelScope.launch {
        // Only tags whose pkgName equals the given tag's are marked selected. For a null tag,
        // every tag with a non-null pkgName is deselected.
        setState {
            copy(gameTags = gameTags.map { it.copy(selected = it.pkgName == tag?.pkgName) }.toImmutableList())
        }
    }

    fun deleteHighlight(entity: AICutEntity) {
        viewModelScope.launch(defaultErrorHandler) {
            aiCutManager.deleteCut(entity.id)
        }
    }

    fun loadNextItems() {
        Timber.d("loadNextItems")
        viewModelScope.launch(defaultErrorHandler) {
            // Uses whichever paginator is current. Before the first tag emission, that is the
            // empty placeholder.
            paginatorFlow.value.loadNextItems()
        }
    }

    fun refresh() {
        Timber.d("refresh")
        // Waiting on the gate means a refresh requested before the first paginator runs against
        // the real one, not the placeholder.
        refreshJob += viewModelScope.launch(defaultErrorHandler) {
            paginatorReady.await()
            paginatorFlow.value.refresh()
        }
    }

    fun confirmToDeleteRecording(recordItem: RecordItem) {
        // The item is copied before the coroutine starts, and the pushed event carries that copy.
        val copy = recordItem.copy()
        viewModelScope.launch(defaultErrorHandler) {
            // Pending cuts that reference the video's uri are removed before the event asking for
            // the actual deletion is pushed.
            aiCutManager.deletePendingCutsWithOriginalVideoUri(copy.uri)
            events.push(RecordingListEvent.OnDeleteRecording(copy))
        }
    }

    fun onDeleteRecording(recordItem: RecordItem) {
        viewModelScope.launch(defaultErrorHandler) {
            if (aiCutManager.checkOriginalVideoUsedForPendingCuts(recordItem.uri)) {
                events.push(RecordingListEvent.OnConfirmToDeleteRecording(recordItem))
            } else {
                events.push(RecordingListEvent.OnDeleteRecording(recordItem))
            }
        }
    }

    fun delete(recordItem: RecordItem) {
        viewModelScope.launch(defaultErrorHandler) {
            recordingDao.delete(recordItem.uri)
            // Reads the items before setState. remove drops the first equal item and leaves the
            // list unchanged if none matches.
            val items = state.value.items.toMutableList().apply { remove(recordItem) }
            setState {
                copy(
                    items = items.toImmutableList()
                )
            }
        }
    }

    fun onDismissHighlightBanner() {
        viewModelScope.launch(defaultErrorHandler) {
            // isBannerEnable is not set here. It changes only through the banner flow collected in
            // init.
            appConfig.disableAICutBanner()
        }
    }
}
