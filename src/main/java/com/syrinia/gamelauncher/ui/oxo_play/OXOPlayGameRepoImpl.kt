/*
 * Loads a page of OXO games with their info and an installed flag, and adds or removes games from
 * the user's account. getGames fetches the list from gameApi, resolves each entry's GameInfo
 * through gameRepo with up to four lookups at once, drops entries that fail, and sorts the rest by
 * orderingMap. installGame runs the account update and the web precache in parallel, while
 * uninstallGame only calls userApi.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import com.syrinia.core.extension.indexMap
import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.webgame.WebGameCache
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import timber.log.Timber

class OXOPlayGameRepoImpl @Inject constructor(
    private val gameApi: GameApi,
    private val gameRepo: GameRepo,
    private val userApi: UserApi,
    private val appStore: AppStore,
    private val webGameCache: WebGameCache
) : OXOPlayGameRepo {

    override suspend fun getGames(pageSize: Int, key: String?): List<Pair<GameInfo, Boolean>> {
        Timber.d("getGames key: $key")
        val openOxoGames = gameApi.getOXOGames(pageSize, key)
        val orderingMap = openOxoGames.map { it.gameId }.indexMap()
        // flatMapMerge emits results in completion order, so the final sortedBy on the orderingMap
        // values puts them back into the order gameApi returned.
        return openOxoGames
            .asFlow()
            .flatMapMerge(transform = { openOxoGame ->
                flowOf(
                    // Games whose info fails to load are skipped; cancellation still propagates
                    try {
                        Pair(
                            gameRepo.getGameInfo(openOxoGame.gameId)!!,
                            openOxoGame.hasGame && appStore.isInOXOLauncher(openOxoGame.gameId)
                        )
                    } catch (e: TimeoutCancellationException) {
                        null
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        null
                    }
                )
            }, concurrency = 4)
            .filterNotNull()
            .toList()
            .sortedBy { orderingMap[it.first.gameId] }
    }

    override suspend fun installGame(gameId: String, gameUrl: String?) {
        // coroutineScope waits for both jobs; if either throws, the other is cancelled and the
        // exception reaches the caller.
        coroutineScope {
            val addJob = async { userApi.addGameToUserAccount(gameId) }
            val precacheJob = async {
                // A null or blank URL skips precaching, and the account update still runs.
                if (!gameUrl.isNullOrBlank()) {
                    webGameCache.precache(gameUrl)
                }
            }
            addJob.await()
            precacheJob.await()
        }
    }

    override suspend fun uninstallGame(gameId: String) {
        userApi.removeGameFromUserAccount(gameId)
    }
}
