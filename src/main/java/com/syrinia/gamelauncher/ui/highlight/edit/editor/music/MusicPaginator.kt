/*
 * Fetches music entries from the highlight API page by page and collects them in one state flow.
 * The base paginator calls onRequest to fetch up to PAGE_SIZE items for a key.
 * onSuccessAndCheckEnd then merges those items into musicItems and reports whether the list has
 * ended, and getNextKey picks the key for the next request. Readers get the collected list through
 * itemsChangeFlow or itemsSnapshot.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor.music

import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.response.MusicData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class MusicPaginator @Inject constructor(
    private val highlightApi: HighlightApi,
) : DefaultPaginator<String, MusicData, MusicData>() {

    /**
     * Items pass through unchanged, so the loaded type and the shown type are both MusicData.
     */
    override suspend fun itemModelMapper(
        item: MusicData, index: Int
    ): MusicData {
        return item
    }

    private val musicItems = MutableStateFlow<List<MusicData>>(emptyList())

    override fun itemsChangeFlow(): Flow<List<MusicData>> {
        return musicItems
    }

    override suspend fun itemsSnapshot(): List<MusicData> {
        return musicItems.value
    }

    override suspend fun onSuccessAndCheckEnd(
        items: List<MusicData>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?
    ): Boolean {
        // On a refresh the list is cleared first, because otherwise the new page would be added
        // after the old pages.
        if (isRefresh) musicItems.emit(emptyList())
        // A new list is built here, so the current value is not changed in place.
        val list = musicItems.value.toMutableList()
        list.addAll(items)
        musicItems.emit(list)
        // A page shorter than PAGE_SIZE means there is nothing more to load
        return items.size < PAGE_SIZE
    }

    override suspend fun onRequest(
        key: String?,
        isRefresh: Boolean,
        append: Boolean
    ): ResultList<MusicData> {
        val list = highlightApi.getMusicList(PAGE_SIZE, key)
        return ResultList(items = list)
    }

    // The next key is the id of the last item when appending, else of the first item
    override suspend fun getNextKey(resultList: ResultList<MusicData>, append: Boolean): String? {
        return if (append) {
            resultList.items.lastOrNull()?.id?.toString()
        } else resultList.items.firstOrNull()?.id?.toString()
    }

    companion object {
        /**
         * Serves as the request size and as the end-of-list threshold: a page of 20 items keeps
         * loading, but a page of 7 items ends the list.
         */
        const val PAGE_SIZE = 20
    }
}
