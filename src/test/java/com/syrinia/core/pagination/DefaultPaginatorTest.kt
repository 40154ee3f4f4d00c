/*
 * Drives DefaultPaginator through Numbers, a paginator over fixed in-memory pages that are keyed
 * by index. Each check runs a load while it collects observePagingState and compares the full list
 * of states emitted. One test covers refresh, a failed append, a retried append and the end of the
 * data. The other starts a refresh while an append is pending.
 */
package com.syrinia.core.pagination

import com.syrinia.core.pagination.Paginator.PagingState
import java.io.IOException
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The loads report their states to the screens: loading, the mapped result with the end flag, and errors that a later load retries. */
class DefaultPaginatorTest {
    /**
     * A null key asks for page 0, the result tag carries the page index, the next key is tag + 1,
     * and the page whose tag is the last index ends pagination. loaded is the item list the
     * paginator snapshots, and each item is mapped to an "index:item" string.
     */
    private class Numbers(private val pages: List<List<Int>>) : DefaultPaginator<Int, Int, String>() {
        val loaded = mutableListOf<Int>()
        /**
         * When set, the next request throws IOException, and the flag is cleared so that only that
         * one request fails.
         */
        var failNext = false
        override suspend fun itemsSnapshot() = loaded.toList()
        override suspend fun itemModelMapper(item: Int, index: Int) = "$index:$item"
        override suspend fun onRequest(key: Int?, isRefresh: Boolean, append: Boolean): ResultList<Int>? {
            if (failNext) { failNext = false; throw IOException("offline") }
            return ResultList(pages[key ?: 0], tag = key ?: 0)
        }
        override fun itemsChangeFlow(): Flow<List<Int>> = emptyFlow()
        override suspend fun getNextKey(resultList: ResultList<Int>, append: Boolean) = (resultList.tag as Int) + 1
        override suspend fun onSuccessAndCheckEnd(items: List<Int>, isRefresh: Boolean, append: Boolean, resultTag: Any?): Boolean {
            // A refresh replaces loaded; any other load appends the page to it.
            if (isRefresh) loaded.clear()
            loaded += items
            return resultTag == pages.lastIndex
        }
    }

    /**
     * The UNDISPATCHED start subscribes before load begins. Cancelling afterwards stops the
     * collection, which never ends on its own, and states keeps everything that arrived.
     */
    private fun Numbers.states(load: suspend Numbers.() -> Unit): List<PagingState> = runBlocking {
        val states = mutableListOf<PagingState>()
        val collecting = launch(start = CoroutineStart.UNDISPATCHED) { observePagingState().toList(states) }
        load()
        collecting.cancel()
        states
    }

    @Test
    fun loadsReportLoadingThenTheMappedResultAndAFailedLoadIsRetried() {
        // Two pages, [1, 2] at key 0 and [3] at key 1, so the first refresh is not the end and the
        // result's end flag is false.
        val paginator = Numbers(listOf(listOf(1, 2), listOf(3)))
        assertEquals(
            listOf(PagingState.LoadState.Refresh(true, true), PagingState.Result(persistentListOf("0:1", "1:2"), false), PagingState.LoadState.Refresh(false, true)),
            paginator.states { refresh() },
        )

        paginator.failNext = true
        // This append fails at page 1, so the key must still be 1 for the next call.
        val failed = paginator.states { loadNextItems() }
        assertEquals(PagingState.LoadState.Append(true), failed.first())
        assertEquals("offline", (failed.last() as PagingState.LoadState.Error).throwable!!.message)

        // The failed page is asked for again, and the last page ends the pagination.
        assertEquals(
            listOf(PagingState.LoadState.Append(true), PagingState.Result(persistentListOf("0:1", "1:2", "2:3"), true), PagingState.LoadState.Append(false)),
            paginator.states { loadNextItems() },
        )
        // Page 1 carries tag 1, which is pages.lastIndex, so onSuccessAndCheckEnd returned true
        // and the end is recorded for appends.
        assertEquals(true, paginator.isEndOfPagination(append = true))
        // Once the end is reached, loadNextItems emits no state at all, not even loading.
        assertEquals(emptyList<PagingState>(), paginator.states { loadNextItems() })
    }

    @Test
    fun aRefreshStartedWhileALoadRunsStillAsksForTheFirstPage() = runBlocking {
        val paginator = Numbers(listOf(listOf(1, 2), listOf(3)))
        // The load yields before its request; the refresh's reset lets it run on and move the next key meanwhile.
        launch { paginator.loadNextItems() }
        // The refresh is joined. loaded must then hold page 0's items only, meaning the refresh
        // cleared the list and asked with the first key, not with a key moved by the concurrent
        // append.
        launch { paginator.refresh() }.join()
        assertEquals(listOf(1, 2), paginator.loaded)
    }
}
