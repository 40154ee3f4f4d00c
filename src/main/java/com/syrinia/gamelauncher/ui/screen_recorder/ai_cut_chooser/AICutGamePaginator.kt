/*
 * Pages through the games that support AI cuts, keeps every loaded page in one state flow, and
 * turns each game into a display model. onRequest asks the repo for 20 games after the key.
 * onSuccessAndCheckEnd adds the page to the stored list, clearing it first on refresh, and that
 * list backs both the change flow and the snapshot. getNextKey picks the cursor for the next
 * request, and itemModelMapper resolves the icon and name to show.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.api.response.HighlightGameData
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportGameRepo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

class AICutGamePaginator @Inject constructor(
    private val appStore: AppStore,
    private val aiCutSupportGameRepo: AICutSupportGameRepo,
    private val gameRepo: GameRepo,
) : DefaultPaginator<String, HighlightGameData, HighlightGameModel>() {
    private val itemsState = MutableStateFlow<List<HighlightGameData>>(emptyList())

    override suspend fun onSuccessAndCheckEnd(items: List<HighlightGameData>, isRefresh: Boolean, append: Boolean, resultTag: Any?): Boolean {
        if (isRefresh) {
            itemsState.emit(emptyList())
        }
        val newList = itemsState.value.toMutableList()
        newList.addAll(items)
        itemsState.emit(newList)
        // The end is detected by a short page: 20 items means more may follow, while 13 items ends
        // paging.
        return items.size < 20
    }

    override suspend fun onRequest(key: String?, isRefresh: Boolean, append: Boolean): ResultList<HighlightGameData> {
        val supportedGames = aiCutSupportGameRepo.getSupportedGames(false, key, 20)
        return ResultList(
            items = supportedGames,
        )
    }

    override suspend fun getNextKey(resultList: ResultList<HighlightGameData>, append: Boolean): String? {
        // Appending continues after the last game id of the page; otherwise the first id is the
        // cursor.
        return if (append) {
            resultList.items.lastOrNull()?.gameId
        } else {
            resultList.items.firstOrNull()?.gameId
        }
    }

    override fun itemsChangeFlow(): Flow<List<HighlightGameData>> = itemsState

    override suspend fun itemsSnapshot(): List<HighlightGameData> {
        return itemsState.value
    }

    override suspend fun itemModelMapper(item: HighlightGameData, index: Int): HighlightGameModel {
        val startTime = System.currentTimeMillis()
        // Prefer an alternative id of the game that is installed in the launcher
        val oxoGameId = item.otherGameIds.firstOrNull {
            appStore.isInOXOLauncher(it)
        }
        val gameId = oxoGameId ?: item.gameId
        // If the lookup times out or fails, gameInfo is null and the item's own icon and name are
        // used. TimeoutCancellationException must be caught before CancellationException because
        // it is a subclass. Any other cancellation is rethrown so the coroutine still stops.
        val gameInfo = try {
            gameRepo.getGameInfo(gameId)
        } catch (e: TimeoutCancellationException) {
            null
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            null
        }
        val icon = gameInfo?.icon ?: item.icon
        val name = gameInfo?.name ?: item.name
        // localGameId is the installed alternative id when one matched, so later steps use the
        // launcher's copy of the game.
        val res = HighlightGameModel(
            gameData = item,
            displayGameIcon = icon,
            displayGameName = name,
            localGameId = gameId,
            aiMode = AIMode.Epic
        )
        return res
    }
}
