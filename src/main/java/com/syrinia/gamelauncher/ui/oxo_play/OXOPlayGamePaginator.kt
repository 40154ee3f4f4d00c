/*
 * Loads games from the repo in pages of PAGE_SIZE and keeps every loaded game pair in one state
 * flow, which the base paginator reads and maps to UI models. getNextKey takes the game id of the
 * last item when appending, or of the first item otherwise, and onRequest passes that key to the
 * repo. onSuccessAndCheckEnd clears the list on refresh, adds the new page and reports the end
 * when a page comes back empty.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.api.response.GameInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class OXOPlayGamePaginator @Inject constructor(
    private val repo: OXOPlayGameRepo,
    private val modelMapper: GameInfoToOXOPlayGameMapper,
) : DefaultPaginator<String, Pair<GameInfo, Boolean>, OXOPlayGameUiModel>() {
    /**
     * Holds all pairs loaded since the last refresh; itemsChangeFlow and itemsSnapshot both read
     * it.
     */
    private val itemsState = MutableStateFlow<List<Pair<GameInfo, Boolean>>>(emptyList())

    companion object {
        const val PAGE_SIZE = 20
    }

    override fun itemsChangeFlow(): Flow<List<Pair<GameInfo, Boolean>>> = itemsState

    override suspend fun itemsSnapshot(): List<Pair<GameInfo, Boolean>> = itemsState.value

    override suspend fun getNextKey(
        resultList: ResultList<Pair<GameInfo, Boolean>>,
        append: Boolean,
    ): String? {
        return if (append) {
            // An empty page has no last item, so the key becomes null.
            resultList.items.lastOrNull()?.first?.gameId
        } else {
            resultList.items.firstOrNull()?.first?.gameId
        }
    }

    override suspend fun onRequest(
        key: String?,
        isRefresh: Boolean,
        append: Boolean,
    ): ResultList<Pair<GameInfo, Boolean>> {
        val result = repo.getGames(PAGE_SIZE, key)
        return ResultList(result)
    }

    override suspend fun onSuccessAndCheckEnd(
        items: List<Pair<GameInfo, Boolean>>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?,
    ): Boolean {

        if (isRefresh) {
            // Clearing first means a refresh replaces the list instead of adding to it.
            itemsState.emit(emptyList())
        }

        val currentList = itemsState.value.toMutableList()
        currentList.addAll(items)
        itemsState.emit(currentList)
        // An empty page means there is nothing more to load; the repo may drop games from a
        // page, so a short page alone does not mark the end.
        return items.isEmpty()
    }

    override suspend fun itemModelMapper(
        item: Pair<GameInfo, Boolean>,
        index: Int,
    ): OXOPlayGameUiModel {
          return modelMapper.map(item)
    }
}
