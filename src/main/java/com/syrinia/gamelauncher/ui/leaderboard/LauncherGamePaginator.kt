/*
 * Pages through the user's launchable games five at a time, publishing them as GameInfo through
 * gameListState. On refresh, onRequest rebuilds fullGameList from launcher game ids sorted by last
 * launch time, with initialGameId moved or inserted at the front. Each page then fetches GameInfo
 * for its slice of that list. onSuccessAndCheckEnd first publishes the whole list as placeholders,
 * then swaps in the fetched page and marks those games ready. getNextKey turns the page's last
 * game into the next index in fullGameList, and -1 stands for the end.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import com.syrinia.core.extension.safeSubList
import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.game.GameTotalPlayerRepo
import com.syrinia.gamelauncher.ui.leaderboard.repo.AppToGameCardMapper
import com.syrinia.gamelauncher.ui.leaderboard.repo.GameCardToGameInfoMapper
import com.syrinia.gamelauncher.ui.leaderboard.repo.GameInfoToGameCardMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber

class LauncherGamePaginator @AssistedInject constructor(
    @Assisted val initialGameId: String?,
    val appStore: AppStore,
    val gameRepo: GameRepo,
    val gameTotalPlayerRepo: GameTotalPlayerRepo,
    val gameInfoToGameCardMapper: GameInfoToGameCardMapper,
    val gameCardToGameInfoMapper: GameCardToGameInfoMapper,
    val appToGameCardMapper: AppToGameCardMapper,

    ) : DefaultPaginator<Int, GameInfo, GameCard>() {

    /**
     * Assisted factory whose only caller-supplied argument is initialGameId; the repositories,
     * store and mappers come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialGameId: String?): LauncherGamePaginator
    }

    init {
        Timber.d("initialGameId $initialGameId")
    }

    companion object {
        const val PAGE_SIZE = 5
    }

    /**
     * Ordered list that page keys index into; it is replaced only on refresh, so keys stay valid
     * between refreshes.
     */
    val fullGameList = arrayListOf<GameCard>()

    val gameListState = MutableStateFlow<List<GameInfo>>(emptyList())
    /**
     * Records games whose full info has been fetched; itemModelMapper treats an absent id as not
     * ready.
     */
    val infoReadyByGameId = linkedMapOf<String?, Boolean>()
    override fun itemsChangeFlow(): Flow<List<GameInfo>> = gameListState

    override suspend fun getNextKey(resultList: ResultList<GameInfo>, append: Boolean): Int? {
        // With no items there is no last game, so -1 is returned and the next onRequest returns an
        // empty page.
        val lastEntity = resultList.items.lastOrNull()?.gameId ?: return -1
        val index = fullGameList.indexOfFirst { lastEntity == it.gameId }
        // For example, if the last game sits at index 4 of fullGameList, the next page starts at
        // key 5.
        return if (index == -1) -1 else index + 1
    }

    override suspend fun itemModelMapper(item: GameInfo, index: Int): GameCard {
        return gameInfoToGameCardMapper.map(item, infoReadyByGameId[item.gameId] ?: false)
    }

    override suspend fun itemsSnapshot(): List<GameInfo> {
        return gameListState.value
    }

    override suspend fun onSuccessAndCheckEnd(
        items: List<GameInfo>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?
    ): Boolean {
        Timber.d("onSuccessAndCheckEnd ${items.map { it.name}}")
        if (isRefresh) {
            // Publishes every card converted back to GameInfo, so the whole list is visible before
            // each page's details arrive.
            gameListState.emit(fullGameList.map { gameCardToGameInfoMapper.map(it) })
        }
        coroutineScope {
            // Loads total player counts for at most three games at once; the results are dropped,
            // and collect only waits for all of them to finish.
            items.asFlow()
                .flatMapMerge(3) {
                    flowOf(gameTotalPlayerRepo.getTotalPlayer(it.gameId))
                }.collect()
        }

        // Copies the current state and puts each fetched item in place of the entry with the same
        // gameId.
        val final = gameListState.value.toMutableList().apply {
            items.forEach { gameInfo ->
                val index = indexOfFirst { it.gameId == gameInfo.gameId }
                set(index, gameInfo)
                infoReadyByGameId[gameInfo.gameId] = true
            }
        }
        Timber.d("update fullGames ${fullGameList.map { it.name to it.isInfoReady }}")
        gameListState.emit(final)
        // Paging ends once a page reaches the last entry of fullGameList, e.g. 12 games give pages of 5, 5 and 2.
        return items.isEmpty() || fullGameList.indexOfFirst { it.gameId == items.last().gameId }
            .let { it == -1 || it == fullGameList.lastIndex }
    }


    override suspend fun onRequest(
        key: Int?,
        isRefresh: Boolean,
        append: Boolean
    ): ResultList<GameInfo> {
        Timber.d("key: $key, isRefresh: $isRefresh, append: $append")
        // Handles the end sentinel produced by getNextKey.
        if (key == -1) return ResultList(emptyList())
        if (isRefresh) {
            coroutineScope {
                val launchableGames =  gameRepo.getLauncherGameIdsSortedByLastLaunchTime().orEmpty()
                val apps = launchableGames.map {
                    async {
                        val app = appStore.getApp(it) ?: return@async null
                        appToGameCardMapper.map(app)
                    }
                }.awaitAll()
                    .filterNotNull()
                    .toMutableList()
                // If the initial game is already launchable, it moves to the front; otherwise its
                // info is fetched and it is inserted first as already ready.
                val index = apps.indexOfFirst { it.gameId == initialGameId }
                if(index != -1) {
                    apps.add(0, apps.removeAt(index))
                } else if (initialGameId != null) {
                    Timber.d("initialGameId not found, create new one")
                    // Timeouts and other failures are ignored; any other cancellation propagates
                    try {
                        val gameInfo = gameRepo.getGameInfo(initialGameId)
                        apps.add(0, gameInfoToGameCardMapper.map(gameInfo!!, true))
                    } catch (e: TimeoutCancellationException) {
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                    }
                }
                // Replaced only after every app has been mapped, so the list is never seen
                // half-built.
                fullGameList.clear()
                fullGameList.addAll(apps)
            }
        }

        // A null key means the first page, so a null key reads indices 0 to 4 and key 5 reads 5 to
        // 9.
        val newKey = key ?: 0
        Timber.d("fullGameIdList: ${fullGameList.map { it.name to it.isInfoReady }}")
        if (fullGameList.isEmpty()) return ResultList(emptyList())
        return fullGameList.safeSubList(newKey, newKey + PAGE_SIZE).mapNotNull {
            // Timeouts and other failures skip the game; any other cancellation propagates
            val result = try {
                Result.success(gameRepo.getGameInfo(it.gameId))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Failed or null fetches are dropped by mapNotNull, so a page can hold fewer than five
            // games.
            result.getOrNull()
        }.run(::ResultList)
    }
}
