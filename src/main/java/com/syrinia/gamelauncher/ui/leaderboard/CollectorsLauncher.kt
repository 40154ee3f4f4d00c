package com.syrinia.gamelauncher.ui.leaderboard

import com.syrinia.core.pagination.Paginator
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.launchCollectors(model: LeaderboardViewModel) {
    // Launch collectors
    launch {
        // transformLatest cancels the previous paginator subscription on every refresh trigger, so
        // only the newest item stream updates state.
        model.refreshTrigger
                .transformLatest {
                    emitAll(
                            model.gamePaginator.observeItemModels()
                    )
                }
                .collectLatest { items: ImmutableList<GameCard> ->
                    val current = model.state.value
                    // Starts from the current boards so games already loaded keep their boards;
                    // only new games get a placeholder.
                    val boardMap = current.boardMap.toMutableMap()
                    // Starts from the current expand state so games already loaded keep their
                    // expanded boards; only new games get the default entry.
                    val grantsMap = current.boardExpandState.toMutableMap()

                    // Ensure each game has entries
                    items.forEach { game ->
                        // Initialize boards list for the game if not present
                        if (boardMap[game.gameId] == null) {
                            // Single loading placeholder until this game's boards arrive.
                            boardMap[game.gameId] = persistentListOf(Board.Loading(gameId = game.gameId))
                        }

                        // Initialize object grants map for the game if not present
                        if (grantsMap[game.gameId] == null) {
                            // Each game gets the same single-entry map; a repeated gameId keeps
                            // its first entry.
                            grantsMap[game.gameId] = persistentMapOf(0 to false)
                        }
                    }

                    // Create state update
                    model.setState {
                        copy(
                            isLoading = false,
                            gameCardList = items,
                            boardMap = boardMap.toImmutableMap(),
                            boardExpandState = grantsMap.toImmutableMap()
                        )
                    }
                }
    }

    // Launch secondary collector for paging loading state
    launch {
        // Separate collector, also restarted per refresh, so load-state updates never wait on item
        // mapping.
        model.refreshTrigger
                .transformLatest {
                    emitAll(model.gamePaginator.observePagingLoadState())
                }
                .collectLatest { loadState: Paginator.PagingState.LoadState ->
                    if (loadState is Paginator.PagingState.LoadState.Refresh) {
                        // Only the initial refresh load changes state; later refreshes and other
                        // load states are ignored.
                        if (loadState.isInitialLoading) {
                            model.setState { copy(isLoading = true) }
                        }
                    }
                }


    }
}
