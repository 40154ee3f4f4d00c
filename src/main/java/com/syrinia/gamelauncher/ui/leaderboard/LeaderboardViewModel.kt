/*
 * Runs the leaderboard screen: it keeps a LeaderboardUiState holding user state, per-game board
 * lists and expand flags, and changes it only through setState. The game list comes from a
 * paginator. The paginator loads a first page at start-up and refreshes when a signed-in user
 * appears, when an anonymous user becomes a credential user, or when refreshTrigger changes.
 * Boards are fetched per game from LeaderboardRepo: a Loading placeholder goes into boardMap
 * first, and fetched boards then replace it or are appended. Pull-to-refresh runs sync, paginator
 * refresh, a trigger bump and a reload of the first card's boards in that order, and swallows
 * failures other than non-timeout cancellation.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core.di.DateTime
import com.syrinia.core_repo.SyncHelper
import com.syrinia.core_repo.api.serialize.BoardType
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.history.AppsHistoryDataManager
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.leaderboard.repo.LeaderboardRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.threeten.bp.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * The starting state comes from the saved-state handle: initialGameId may be null, and
 * initialToLastWeek is false when the key is absent.
 */
@HiltViewModel
class LeaderboardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    launcherGamePaginatorFactory: LauncherGamePaginator.Factory,

    internal val userSession: UserSession,
    @DateTime internal val dateTimeFormatter: DateTimeFormatter,
    internal val appConfig: AppConfig,
    internal val appsHistoryDateManager: AppsHistoryDataManager,
    internal val syncHelper: SyncHelper,
    internal val leaderboardRepo: LeaderboardRepo
) : ReduxViewModel<LeaderboardUiState>(
    LeaderboardUiState(
        initialGameId = savedStateHandle.get<String?>(KEY_INITIAL_GAME),
        initialToLastWeek = savedStateHandle.get<Boolean?>(KEY_INITIAL_TO_LAST_WEEK) ?: false
    )
) {

    /**
     * The paginator gets the initial game id as it stands at construction, and later state changes
     * do not reach it here.
     */
    internal val gamePaginator = launcherGamePaginatorFactory.create(state.value.initialGameId)

    /**
     * Routes uncaught coroutine failures to the base class's defaultErrorHandler.
     */
    private val errorHandler = CoroutineExceptionHandler { context, throwable ->
        defaultErrorHandler.handleException(context, throwable)
    }
    /**
     * Kept mutable and private; callers see it only through eventQueue.
     */
    private val events = mutableEventQueue<LeaderboardEvent>()

    /**
     * fullRefresh empties this before bumping refreshTrigger.
     */
    internal val weeklyBoardCache = mutableMapOf<String, MutableList<Board.TimeBoardResult>>()
    /**
     * Makes loadMoreGames calls take turns, so one loadNextItems call finishes before the next
     * starts.
     */
    internal val loadMutex = Mutex()
    /**
     * Any new value triggers a paginator refresh through the collector in init; the starting 0 is
     * skipped there by drop(1).
     */
    internal val refreshTrigger = MutableStateFlow(0L)

    val eventQueue: EventQueue<LeaderboardEvent>
        get() = events

    init {
        viewModelScope.launch(errorHandler) {
            userSession.userStateFlow().collect { userState ->
                setState { copy(userState = userState) }
            }
        }
        viewModelScope.launch(errorHandler) {
            // Reload the games once a signed-in user is known
            launch {
                // collectLatest cancels an unfinished refresh when a different signed-in state
                // arrives; distinctUntilChanged stops repeats of an equal state from refreshing
                // again.
                selectObserve(LeaderboardUiState::userState)
                    .filter { userState -> userState != null && !userState.isNotSignedInOrInitialized }
                    .distinctUntilChanged()
                    .collectLatest { gamePaginator.refresh() }
            }
            // An anonymous user turning into a credential user needs a full refresh
            launch {
                // scan starts from null, so the first state never counts as a transition. For
                // example, the sequence anonymous then credential calls fullRefresh once, on the
                // second state.
                selectObserve(LeaderboardUiState::userState)
                    .scan(null as UserState?) { previousState, currentState ->
                        if (previousState != null && previousState.isAnonymousUser
                            && currentState != null && currentState.isCredentialUser
                        ) fullRefresh()
                        // The current state becomes the previous one for the next step; collect()
                        // only drives the flow.
                        currentState
                    }
                    .collect()
            }
        }
        viewModelScope.launch(errorHandler) {
            // collectLatest drops an unfinished refresh when the trigger changes again.
            refreshTrigger.drop(1).collectLatest { gamePaginator.refresh() }
        }
        viewModelScope.launch(defaultErrorHandler) {
            // Loads the first page of games as soon as the view model is created.
            gamePaginator.loadNextItems()
        }
        viewModelScope.launch(errorHandler) { launchCollectors(this@LeaderboardViewModel) }
    }

    /**
     * Example: with boards [A, B], adding B gives [A, B], because the equal entry is removed and
     * re-added at the end, and adding C gives [A, B, C]; a list headed by Loading becomes just
     * [board].
     */
    private suspend fun addGameBoard(gameId: String, board: Board) {
        val boardMap = state.value.boardMap.toMutableMap()
        // A loading placeholder is replaced, otherwise the board is appended
        if ((boardMap[gameId] ?: persistentListOf()).firstOrNull() is Board.Loading) {
            boardMap[gameId] = persistentListOf(board)
        } else {
            val boards = boardMap[gameId]?.toMutableList() ?: ArrayList()
            boards.removeAll { it == board }
            boardMap[gameId] = (boards + board).toImmutableList()
        }
        setState { copy(boardMap = boardMap.toImmutableMap()) }
    }

    /**
     * Sends one request per board type in parallel. Boards are added in boardTypes order only
     * after all requests return, so if any request throws, awaitAll rethrows and none of this
     * card's boards are added.
     */
    private fun fetchGameBoards(gameCard: GameCard, thisWeek: Boolean): Job =
        viewModelScope.launch(errorHandler) {
            gameCard.boardTypes.map { type ->
                async {
                    when (type) {
                        BoardType.Time -> leaderboardRepo.getWeeklyTimeBoard(gameCard.gameId, thisWeek)
                        BoardType.Score -> leaderboardRepo.getScoreBoard(gameCard.gameId)
                        BoardType.Level -> leaderboardRepo.getLevelBoard(gameCard.gameId)
                    }
                }
            }.awaitAll().forEach { addGameBoard(gameCard.gameId, it) }
        }

    /**
     * Replaces every board of the game with a single Loading entry, which the next addGameBoard
     * for that game swaps out.
     */
    private suspend fun resetGameBoard(gameId: String) {
        val boardMap = state.value.boardMap.toMutableMap()
        boardMap[gameId] = persistentListOf(Board.Loading(gameId))
        setState { copy(boardMap = boardMap.toImmutableMap()) }
    }

    /**
     * A fresh timestamp is used because a StateFlow does not emit a value equal to its current
     * one.
     */
    fun fullRefresh(): Job = viewModelScope.launch(defaultErrorHandler) {
        weeklyBoardCache.clear()
        refreshTrigger.value = System.currentTimeMillis()
    }

    fun loadMoreGames(): Job = viewModelScope.launch(errorHandler) {
        loadMutex.withLock { gamePaginator.loadNextItems() }
    }

    /**
     * Example: for a game with {0: true}, index 2 gives {0: true, 2: true}; nothing here sets a
     * flag back to false.
     */
    fun onBoardExpand(gameId: String, index: Int): Job =
        viewModelScope.launch(defaultErrorHandler) {
            // The board at index of this game is marked expanded; the others keep their state.
            val gameExpandState = (state.value.boardExpandState[gameId] ?: persistentMapOf()) + (index to true)
            setState { copy(boardExpandState = (boardExpandState + (gameId to gameExpandState.toImmutableMap())).toImmutableMap()) }
        }

    /**
     * After the reset the game holds only the weekly time board for the chosen week; its other
     * board types are not fetched again.
     */
    fun onWeekChange(gameId: String, isThisWeek: Boolean): Job =
        viewModelScope.launch(errorHandler) {
            resetGameBoard(gameId)
            addGameBoard(gameId, leaderboardRepo.getWeeklyTimeBoard(gameId, isThisWeek))
        }

    fun refresh(gameCard: GameCard, fromScroll: Boolean = false): Job =
        viewModelScope.launch(errorHandler) {
            // When the call comes from scrolling, any existing entry for the game, including a
            // Loading placeholder, skips the reload.
            if (fromScroll && state.value.boardMap.containsKey(gameCard.gameId)) return@launch
            resetGameBoard(gameCard.gameId)
            fetchGameBoards(gameCard, true)
        }

    companion object {
        const val KEY_INITIAL_GAME = "KEY_INITIAL_GAME"
        const val KEY_INITIAL_TO_LAST_WEEK = "KEY_INITIAL_TO_LAST_WEEK"
    }

    /**
     * Pull-to-refresh: sync, refresh games list and re-fetch the boards of the first game.
     */
    fun refresh() {
        // The catch clauses are ordered so that TimeoutCancellationException, a subclass of
        // CancellationException, is matched and swallowed first, while other cancellations are
        // rethrown.
        viewModelScope.launch(errorHandler) {
            setState { copy(isRefreshing = true) }

            // Failures are ignored; only a non-timeout cancellation propagates.
            try {
                syncHelper.syncNow()
            } catch (e: TimeoutCancellationException) {
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }

            // From here on the state carries no initial game.
            setState { copy(initialGameId = null) }

            try {
                gamePaginator.refresh()
            } catch (e: TimeoutCancellationException) {
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }

            // Changing the trigger wakes the refreshTrigger collector started in init, which
            // refreshes the paginator.
            refreshTrigger.value++

            state.value.gameCardList.firstOrNull()?.let { firstCard ->
                try {
                    resetGameBoard(firstCard.gameId)
                    // fetchGameBoards launches its own coroutine, so this returns as soon as the
                    // fetch has started.
                    fetchGameBoards(firstCard, thisWeek = true)
                } catch (e: TimeoutCancellationException) {
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                }
            }

            // This runs right after the steps above, without waiting for the board fetch launched
            // for the first card.
            setState { copy(isRefreshing = false) }
        }
    }
}
