/*
 * Loads AI cut rows page by page through the paginator base class and keeps the merged list in
 * itemsState. onRequest queries the DAO for all cuts or one game's cuts, records the raw page size
 * and last timestamp, restores cut state and drops rows without a final video URI. getNextKey
 * turns that raw timestamp into the next cursor, and onSuccessAndCheckEnd appends the kept rows.
 * From construction on, the shared watched-cut stream is collected in the given scope and marks
 * matching items as watched.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import android.content.Context

import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.ai_cut.AICutDao
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.screen_recorder.record.recoverCutState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class AICutVideoPaginator @AssistedInject constructor(
    @Assisted private val gameId: String?,
    @Assisted private val scope: CoroutineScope,
    @ApplicationContext private val context: Context,
    private val aiCutDao: AICutDao,
    private val aiCutWatchedCache: AiCutWatchedCache
) : DefaultPaginator<Long, AICutEntity, AICutEntity>() {

    companion object {
        /**
         * Row limit for each query; a raw page shorter than this ends pagination.
         */
        const val PAGE_SIZE = 20L
    }

    val itemsState = MutableStateFlow<List<AICutEntity>>(listOf())

    // Size and last timestamp of the latest page as returned by the query, before filtering.
    private var lastRawPageSize = 0
    /**
     * Null when the latest query returned no rows.
     */
    private var lastRawTimestamp: Long? = null

    init {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.w(throwable.toString())
        }
        // Collection starts in the caller's scope as soon as the paginator is built, and errors go
        // to the logging handler.
        scope.launch(exceptionHandler) {
            aiCutWatchedCache.observeWatchedCuts()
                .collect(WatchedCollector(this@AICutVideoPaginator))
        }
    }

    fun deleteItem(item: AICutEntity) {
        // Removes the item from the in-memory list only, matched by id.
        itemsState.value = itemsState.value.filter { it.id != item.id }
    }

    override suspend fun getNextKey(
        resultList: ResultList<AICutEntity>,
        append: Boolean
    ): Long? {
        // The cursor is the timestamp of the last row the query returned, kept or not, and the next
        // page asks for cuts older than it.
        return lastRawTimestamp ?: resultList.items.lastOrNull()?.timestamp
    }

    override suspend fun itemModelMapper(item: AICutEntity, index: Int): AICutEntity {
        return item
    }

    override suspend fun itemsSnapshot(): List<AICutEntity> {
        return itemsState.value
    }

    override suspend fun onSuccessAndCheckEnd(
        items: List<AICutEntity>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?
    ): Boolean {
        // A refresh clears the merged list before the first page is added.
        if (isRefresh) {
            itemsState.emit(listOf())
        }
        // Compared with the unfiltered count, so 20 raw rows of which 3 are kept still gives false
        // and paging continues.
        val endOfPagination = lastRawPageSize < PAGE_SIZE
        Timber.d("items ${items.size}, isRefresh $isRefresh, append $append, endOfPagination: $endOfPagination")
        // distinctBy keeps the first occurrence, so a row already in the list keeps its existing
        // entry, including its watched flag.
        itemsState.emit(itemsState.value.toMutableList().apply { addAll(items) }
            .distinctBy { it.id })
        return endOfPagination
    }

    override suspend fun onRequest(
        key: Long?,
        isRefresh: Boolean,
        append: Boolean,
    ): ResultList<AICutEntity> {
        // A refresh or a null cursor restarts from the newest page; otherwise key is the timestamp
        // cursor.
        val nextMedia = if (isRefresh || key == null) {
            if (gameId == null) {
                aiCutDao.getSuccessAICuts(PAGE_SIZE)
            } else {
                aiCutDao.getSuccessAICutsByGame(gameId, PAGE_SIZE)
            }
        } else {
            if (gameId != null) {
                aiCutDao.getOlderCutsByTimestampAndGame(gameId, key, PAGE_SIZE)
            } else {
                aiCutDao.getOlderCutsByTimestamp(key, PAGE_SIZE)
            }
        }
        // sync media entity cut state
        val rawPage = nextMedia.orEmpty()
        // Both are set before filtering, so end detection and the cursor follow what the query
        // returned.
        lastRawPageSize = rawPage.size
        lastRawTimestamp = rawPage.lastOrNull()?.timestamp
        return rawPage.recoverCutState(context)
            .filter { it.finalVideoUri != null }
            .let { ResultList(it) }
    }

    override fun itemsChangeFlow(): Flow<List<AICutEntity>> {
        return itemsState
    }

    @AssistedFactory
    interface Factory {
        fun create(
            gameId: String?,
            coroutineScope: CoroutineScope
        ): AICutVideoPaginator
    }
}
