/*
 * Pages recorded videos out of MediaStore ten at a time, newest first, and keeps every page loaded
 * so far in one state flow. onRequest turns the page key into a row offset and queries the
 * external video collection, filtering on file path and description according to gameId and
 * includeHighlight. onSuccessAndCheckEnd then merges each page into itemsState, dropping repeats
 * by mediaStoreId, and reports the end when a page comes back short. getNextKey reads the page
 * field that onRequest last set, so it depends on onRequest having run first.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.screen_record.RecordConst
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * A null gameId restricts results to videos whose DESCRIPTION is null; a non-null one must match
 * DESCRIPTION.
 */
class RecordingPaginator @AssistedInject constructor(
    @Assisted("gameId")
    internal val gameId: String?,
    @Assisted("includeHighlight")
    internal val includeHighlight: Boolean,
    @ApplicationContext internal val context: Context
) : DefaultPaginator<Int, RecordItem, RecordItem>() {

    @AssistedFactory
    interface Factory {
        /**
         * gameId defaults to null, so callers that omit it get only videos without a description;
         * includeHighlight has no default and must always be passed.
         */
        fun create(
            @Assisted("gameId")
            gameId: String? = null,
            @Assisted("includeHighlight")
            includeHighlight: Boolean
        ): RecordingPaginator
    }

    /**
     * Index of the last requested page; getNextKey always returns this plus one, so paging stops
     * only through onSuccessAndCheckEnd.
     */
    private var page = 0
    /**
     * Accumulated, de-duplicated items across all loaded pages; both itemsChangeFlow and
     * itemsSnapshot read from it.
     */
    private val itemsState = MutableStateFlow(listOf<RecordItem>())

    //********************************************************************************************//

    override suspend fun getNextKey(
        result: ResultList<RecordItem>,
        isRefresh: Boolean
    ): Int? = page + 1

    override suspend fun onSuccessAndCheckEnd(
        items: List<RecordItem>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?
    ): Boolean {
        // Clearing first keeps a refresh from merging new rows into stale ones; collectors briefly
        // see an empty list before the new page.
        if (isRefresh) {
            itemsState.emit(emptyList())
        }
        // Combine existing items with new results
        val newItems = itemsState.value.toMutableList()
        newItems.addAll(items)
        // Distinct based on mediaStoreId to avoid duplicates
        val uniqueItems = newItems.distinctBy { it.mediaStoreId }
        itemsState.emit(uniqueItems)
        // Counts raw rows, not unique ones: with exactly 20 matching videos, pages 0 and 1 return
        // 10 each and page 2 returns 0, which ends paging.
        return items.size < PAGE_SIZE
    }

    override suspend fun onRequest(
        key: Int?,
        isRefresh: Boolean,
        append: Boolean
    ): ResultList<RecordItem> {
        return withContext(Dispatchers.IO) {
            // A null key means the first page.
            page = key ?: 0

            val videoList = mutableListOf<RecordItem>()

            // For example, key 2 gives offset 20, so the query returns rows 21 to 30 in date
            // order.
            val offset = page * PAGE_SIZE
            // Only API levels above Q take limit and offset as bundle arguments; Q and older
            // append LIMIT and OFFSET to the sort-order string instead.
            val cursor = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                val queryArgs = android.os.Bundle().apply {
                    putString(
                        ContentResolver.QUERY_ARG_SQL_SELECTION,
                        selection
                    )
                    putStringArray(
                        ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                        selectionArgs
                    )
                    putStringArray(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS,
                        arrayOf(MediaStore.Video.Media.DATE_ADDED)
                    )
                    putInt(
                        ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                    putInt(ContentResolver.QUERY_ARG_LIMIT, PAGE_SIZE)
                    putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
                }
                contentResolver.query(
                    collection,
                    projection,
                    queryArgs,
                    null
                )
            } else {
                val sortOrder =
                    "${MediaStore.Video.Media.DATE_ADDED} DESC LIMIT $PAGE_SIZE OFFSET $offset"
                contentResolver.query(
                    collection,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder
                )
            }
            // A null cursor leaves videoList empty, which onSuccessAndCheckEnd treats as the last
            // page.
            cursor?.use {
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val nameColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val durationColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val tagsColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.TAGS)
                val dateAddedColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
                while (it.moveToNext()) {

                    val id = it.getLong(idColumn)
                    val name = it.getString(nameColumn)
                    val duration = it.getInt(durationColumn)
                    val size = it.getLong(sizeColumn)
                    val tags = if (it.isNull(tagsColumn)) null else it.getString(tagsColumn)
                    // Splitting does not trim, so "a, b" yields "a" and " b".
                    val tagList = tags?.split(",") ?: emptyList()
                    val dateAdded = it.getLong(dateAddedColumn)

                    // Construct content Uri
                    val videoUri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    val recordItem = RecordItem(
                        fileName = name,
                        durationMillis = duration,
                        size = size,
                        tags = tagList,
                        uri = videoUri.toString(),
                        dateAdded = dateAdded * 1000, // Convert seconds to milliseconds
                        mediaStoreId = id
                    )
                    videoList.add(recordItem)
                }
            }
            Timber.d("currentPage $page, videoList: $videoList")
            // Returns only this page; merging with earlier pages happens in onSuccessAndCheckEnd.
            ResultList(videoList)
        }
    }

    override fun itemsChangeFlow(): Flow<List<RecordItem>> = itemsState

    override suspend fun itemsSnapshot(): List<RecordItem> = itemsState.value


    /**
     * Items need no conversion, so the paginator's model and item types are both RecordItem.
     */
    override suspend fun itemModelMapper(item: RecordItem, index: Int): RecordItem = item

    //********************************************************************************************//

    companion object {
        /**
         * Serves both as the query limit and as the threshold for detecting the last page.
         */
        const val PAGE_SIZE = 10
    }

    private val contentResolver: ContentResolver by lazy {
        context.contentResolver
    }
    private val projection by lazy {
        arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.TAGS,
            MediaStore.Video.Media.DATE_ADDED
        )
    }

    private val collection by lazy {
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * Has two placeholders when gameId is set and one otherwise, matching the number of
     * selectionArgs.
     */
    private val selection by lazy {
        "${MediaStore.Video.Media.DATA} like ?" + if (gameId != null)
            " AND ${MediaStore.Video.Media.DESCRIPTION} like ?"
        else " AND ${MediaStore.Video.Media.DESCRIPTION} is null"
    }

    /**
     * DATA holds the absolute path, so the match may start anywhere before Movies/.
     * includeHighlight widens the path match to any folder under Movies/. Without a gameId it has
     * no effect.
     */
    private val selectionArgs by lazy {
        // Arguments follow placeholder order, path first; gameId has no surrounding %, so it is
        // compared against the whole DESCRIPTION, with any % or _ inside it acting as LIKE
        // wildcards.
        if (gameId != null) arrayOf(
            "%Movies/${if (includeHighlight) "%" else RecordConst.OXO_RECORD_DIR}%",
            gameId
        )
        else arrayOf("%Movies/%")
    }
}
