/*
 * Refreshes one game's boards in LeaderboardViewModel. A scroll refresh resets and fetches the
 * boards only while the first one is still Board.Loading. An explicit refresh syncs first, then
 * fetches this week's boards. Both paths hold loadMutex and show the skeleton until they finish.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import com.syrinia.core.extension.awaitAtLeast
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

// function used to handle refresh for current displayed game
internal suspend fun LeaderboardViewModel.refreshGameBoard(gameCard: GameCard, fromScroll: Boolean) {
    Timber.d("refresh fromScroll $fromScroll, $gameCard")

    val oldBoards = state.value.boardMap[gameCard.gameId] ?: persistentListOf()

    // An empty list also returns here, since firstOrNull() gives null, which is not Board.Loading.
    if (fromScroll && oldBoards.firstOrNull() !is Board.Loading) {
        // don't re-load same board just by scroll
        Timber.d("fromScroll but already has boards for game $gameCard")
        return
    }


    // skip multiple refresh call
    if (!loadMutex.isLocked) {
        loadMutex.lock()
        setState { copy(showSkeleton = true) }

        try {
            if (!fromScroll) {
                syncHelper.syncNow()
            }
            if (fromScroll) {
                // For example, scrolling to initialGameId with initialToLastWeek true fetches with
                // isThisWeek false; any other game fetches this week.
                val forceOtherMonth = gameCard.gameId == state.value.initialGameId && state.value.initialToLastWeek
                // reset all boards shown
                resetGameBoard(gameCard.gameId)
                fetchGameBoards(gameCard, isThisWeek = !forceOtherMonth)
            } else {
                awaitAtLeast(500) {
                    fetchGameBoards(gameCard, isThisWeek = true)
                }
            }
        } catch (_: TimeoutCancellationException) {
            // TimeoutCancellationException is a CancellationException, so it must be caught first
            // to be dropped rather than rethrown below.
            null
        } catch (cce: CancellationException) {
            throw cce
        } catch (e: Throwable) {
            // other errors are logged and dropped so the refresh ends normally
            Timber.e(e, "failed to load boards for game $gameCard")
            null
        } finally {
            loadMutex.unlock()
            setState { copy(showSkeleton = false) }
        }
    }
}
