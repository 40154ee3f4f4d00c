package com.syrinia.gamelauncher.ui.leaderboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrinia.core_repo.SyncHelper
import com.syrinia.core_repo.api.serialize.BoardType
import com.syrinia.gamelauncher.ui.leaderboard.repo.LeaderboardRepo
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel for the Leaderboard screen.
 *
 * Uses a single LeaderboardUiState that holds all state.
 */
class LeaderboardViewModel(
    private val leaderboardRepo: LeaderboardRepo,
    private val syncHelper: SyncHelper,
    private val gamePaginator: LauncherGamePaginator,
) : ViewModel() {

    private val _state = MutableStateFlow(LeaderboardUiState())
    val state: StateFlow<LeaderboardUiState> = _state.asStateFlow()

    private val errorHandler = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }

    val refreshTrigger = MutableStateFlow(0L)

    init {
        launchSetState { copy(isLoading = false, isRefreshing = true) }
    }

    suspend fun setState(reduce: LeaderboardUiState.() -> LeaderboardUiState) {
        _state.update(reduce)
    }

    fun launchSetState(reduce: LeaderboardUiState.() -> LeaderboardUiState) {
        viewModelScope.launch(errorHandler) { setState(reduce) }
    }

    /**
     * Pull-to-refresh: sync, refresh games list and re-fetch the boards of the first game.
     */
    fun refresh() {
        viewModelScope.launch(errorHandler) {
            setState { copy(isRefreshing = true) }

            // Failures are ignored; only a non-timeout cancellation propagates.
            try {
                // TimeoutCancellationException is a subclass of CancellationException, so it must
                // be caught first. Otherwise a sync timeout would be rethrown and end the whole
                // refresh.
                syncHelper.syncNow()
            } catch (e: TimeoutCancellationException) {
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }

            setState { copy(highlightedGameId = null) }

            try {
                gamePaginator.refresh()
            } catch (e: TimeoutCancellationException) {
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }

            // StateFlow drops a value equal to the current one, so incrementing gives collectors a
            // distinct value on every refresh.
            refreshTrigger.value++

            state.value.gameCardList.firstOrNull()?.let { firstCard ->
                try {
                    fetchGameBoards(firstCard, forceRefresh = true)
                } catch (e: TimeoutCancellationException) {
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                }
            }

            setState { copy(isRefreshing = false) }
        }
    }

    fun loadMoreGames() {
        viewModelScope.launch(errorHandler) {
            Timber.d("loadMoreGames")
            gamePaginator.loadNextItems()
        }
    }

    /**
     * Marks a board within a game card as expanded.
     */
    fun onBoardExpand(gameId: String, boardIndex: Int) {
        viewModelScope.launch(errorHandler) {
            Timber.d("onBoardExpand $gameId $boardIndex")
            // The nested map is rebuilt and stored as immutable copies, so the state never holds a
            // map that can still be mutated.
            val expandState = state.value.boardExpandState.toMutableMap()
            val boardState = expandState[gameId]?.toMutableMap() ?: mutableMapOf()
            boardState[boardIndex] = true
            expandState[gameId] = boardState.toImmutableMap()
            setState { copy(boardExpandState = expandState.toImmutableMap()) }
        }
    }

    /**
     * The returned Job completes without waiting for the boards, because the inner launch is on
     * viewModelScope rather than a child. Repo failures therefore reach errorHandler, not the
     * caller's try.
     */
    private fun fetchGameBoards(card: GameCard, forceRefresh: Boolean = false): Job =
        viewModelScope.launch(errorHandler) {
            Timber.d("fetchGameBoards $card")
            viewModelScope.launch(errorHandler) {
                // The board types are fetched concurrently. awaitAll keeps boardTypes order, and
                // if any fetch fails it throws, so no board from this call is added.
                val boards = card.boardTypes.map { type ->
                    async {
                        when (type) {
                            BoardType.Time -> leaderboardRepo.getWeeklyTimeBoard(card.gameId, forceRefresh)
                            BoardType.Score -> leaderboardRepo.getScoreBoard(card.gameId)
                            BoardType.Level -> leaderboardRepo.getLevelBoard(card.gameId)
                        }
                    }
                }.awaitAll()
                for (board in boards) {
                    addGameBoard(card.gameId, board)
                }
            }
        }

    /**
     * Appends one board to the matching card's list. Cards with other ids are returned unchanged.
     */
    private suspend fun addGameBoard(gameId: String, board: Board) {
        setState {
            copy(
                gameCardList = gameCardList.map { gameCard ->
                    if (gameCard.gameId != gameId) return@map gameCard
                    // A card whose boards are not yet Success starts a new list holding only this
                    // board.
                    val boards = if (gameCard.boards is AsyncValue.Success) {
                        (gameCard.boards as AsyncValue.Success<PersistentList<Board>>).get() + board
                    } else {
                        persistentListOf(board)
                    }
                    gameCard.copy(boards = AsyncValue.Success(boards.toPersistentList()))
                }.toPersistentList()
            )
        }
    }
}
