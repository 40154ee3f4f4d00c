/*
 * The paginator queries one page of the MediaStore per request, keyed by page number, on the IO
 * dispatcher. It merges each page into a shared StateFlow that is both the change stream and the
 * snapshot. A refresh clears the list first, and a page shorter than PAGE_SIZE marks the end.
 * isReduced switches the whole query from a mime-type filter to a display-name filter.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.os.Bundle
import android.provider.MediaStore
import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Pages the device's mp4 videos from the MediaStore, newest first. isReduced keeps only the
 * app's own recordings, matched by their "oxo_record_" file names.
 */
class ExternalVideoPaginator @AssistedInject constructor(
    @Assisted isReduced: Boolean,
    @ApplicationContext val context: Context,
) : DefaultPaginator<Int, ExternalVideoUIModel, ExternalVideoUIModel>() {

    /**
     * Callers supply only isReduced; Hilt fills in the application context.
     */
    @AssistedFactory
    interface Factory {
        fun create(isReduced: Boolean): ExternalVideoPaginator
    }

    /**
     * Both flags copy isReduced. Together they switch the selection to a LIKE on the name and its
     * argument to the recording pattern.
     */
    val onlyRecordings: Boolean = isReduced

    val filterByDisplayName: Boolean = isReduced

    /**
     * Set by each onRequest and read by getNextKey, so the next key always follows the last page
     * fetched.
     */
    private var page = 0
    private val itemsState = MutableStateFlow(listOf<ExternalVideoUIModel>())

    override suspend fun getNextKey(resultList: ResultList<ExternalVideoUIModel>, append: Boolean): Int = page + 1

    override suspend fun onSuccessAndCheckEnd(
        items: List<ExternalVideoUIModel>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?
    ): Boolean {
        val current = if (isRefresh) emptyList() else itemsState.value
        // distinctBy mediaStoreId drops rows seen before, for example when a video added between
        // two requests shifts the offsets and a row comes back on the next page.
        itemsState.emit((current + items).distinctBy { it.mediaStoreId })
        // A last page of exactly 10 rows needs one more request, which returns no rows, before the
        // end is reached.
        return items.size < PAGE_SIZE
    }

    override suspend fun onRequest(key: Int?, isRefresh: Boolean, append: Boolean): ResultList<ExternalVideoUIModel> =
        withContext(Dispatchers.IO) {
            // A null key means the first page, page 0.
            page = key ?: 0
            val queryArgs = Bundle().apply {
                putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
                putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Video.Media.DATE_ADDED))
                putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                putInt(ContentResolver.QUERY_ARG_LIMIT, PAGE_SIZE)
                // Example: key 2 gives offset 20 with limit 10, so rows 21 to 30 of the
                // newest-first order.
                putInt(ContentResolver.QUERY_ARG_OFFSET, page * PAGE_SIZE)
            }
            val videos = mutableListOf<ExternalVideoUIModel>()
            // A null cursor leaves the list empty, so the page counts as the end.
            contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION, queryArgs, null)?.use {
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val nameColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val durationColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val dateAddedColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    videos += ExternalVideoUIModel(
                        filename = it.getString(nameColumn),
                        videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id).toString(),
                        durationMillis = it.getLong(durationColumn),
                        timestamp = it.getLong(dateAddedColumn) * 1000,
                        mediaStoreId = id,
                    )
                }
            }
            ResultList(videos)
        }

    override fun itemsChangeFlow(): Flow<List<ExternalVideoUIModel>> = itemsState

    override suspend fun itemsSnapshot(): List<ExternalVideoUIModel> = itemsState.value

    /**
     * Items are already UI models, so they pass through unchanged.
     */
    override suspend fun itemModelMapper(item: ExternalVideoUIModel, index: Int): ExternalVideoUIModel = item

    private val contentResolver: ContentResolver by lazy { context.contentResolver }

    private val selection by lazy {
        if (filterByDisplayName) "${MediaStore.Video.Media.DISPLAY_NAME} LIKE ?"
        else "${MediaStore.Video.Media.MIME_TYPE} = ?"
    }

    /**
     * In reduced mode no mime-type check applies, only the name pattern.
     */
    private val selectionArgs by lazy { arrayOf(if (onlyRecordings) "oxo_record_%" else "video/mp4") }

    companion object {
        /**
         * Used both as the query limit and as the end check in onSuccessAndCheckEnd.
         */
        const val PAGE_SIZE = 10

        val PROJECTION = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.TAGS,
            MediaStore.Video.Media.DATE_ADDED,
        )
    }
}
