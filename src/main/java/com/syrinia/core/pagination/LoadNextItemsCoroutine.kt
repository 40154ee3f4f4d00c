/*
 * Loads one page through a paginator and republishes the mapped item models. A call is skipped
 * when the end is reached or a load is already running. Otherwise it emits a loading state,
 * requests a page with the saved key, advances the keys and records whether the end was reached.
 * It then maps the paginator's full item snapshot concurrently and emits the result, the models
 * and a final not-loading state. Its shared state lives on the paginator: isLoadingNext, nextKey,
 * currentKey, endOfAppendState and canEmitItems.
 */
package com.syrinia.core.pagination

import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.yield
import timber.log.Timber

internal suspend fun CoroutineScope.loadNextItems(
    paginator: DefaultPaginator<Any?, Any, Any>,
    isRefreshing: Boolean,
) {
    Timber.i("loadNextItems, refreshing = $isRefreshing, isLoadingNextItems ${paginator.isLoadingNext}")
    if (paginator.endOfAppendState.value) {
        Timber.i("endOfPaginationReachedAfter == true")
        return
    }
    // Neither early return emits any paging state, so collectors keep whatever state was last
    // published.
    if (paginator.isLoadingNext) {
        Timber.i("isMakingRequest == true")
        return
    }
    // Set before the first suspension point, so calls made while this load is suspended return at
    // the check above.
    paginator.isLoadingNext = true
    // The key is read before yielding: reset() clears isLoadingNext, so a load still running when a
    // refresh starts may move nextKey (an empty first page gives -1) before the refresh's request.
    val key = paginator.nextKey

    // A cancellation before the request completes clears the flag before it is propagated.
    val itemBatchResult = try {
        yield()

        // isInitial is true until the paginator reports it has been refreshed.
        when (isRefreshing) {
            true -> paginator.pagingState.emit(
                Paginator.PagingState.LoadState.Refresh(
                    loading = true,
                    isInitial = !paginator.isRefreshed()
                )
            )

            false -> paginator.pagingState.emit(
                Paginator.PagingState.LoadState.Append(
                    loading = true
                )
            )
        }

        yield()

        // Timeouts become failures; any other cancellation is propagated.
        try {
            Result.success(paginator.onRequest(key, isRefreshing, true))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    } catch (e: CancellationException) {
        paginator.isLoadingNext = false
        throw e
    }

    // Cleared once the request has finished, whether it succeeded or failed, and before its result
    // is handled.
    paginator.isLoadingNext = false

    // On failure, keys and endOfAppendState stay unchanged and no not-loading state follows the
    // Error.
    itemBatchResult.onFailure { e ->
        Timber.e(e, "Failed to get result")
        paginator.pagingState.emit(Paginator.PagingState.LoadState.Error(true, e))
        return
    }
    // A null result is an empty page that leaves the keys as they are.
    val itemBatch = itemBatchResult.getOrThrow() ?: ResultList(emptyList())

    // On refresh, currentKey is taken from getNextKey with false, while nextKey always uses true.
    if (itemBatchResult.getOrNull() != null) {
        if (isRefreshing) paginator.currentKey = paginator.getNextKey(itemBatch, false)
        paginator.nextKey = paginator.getNextKey(itemBatch, true)
    }

    // A null answer from onSuccessAndCheckEnd counts as not ended.
    val isEndReached = paginator.onSuccessAndCheckEnd(
        itemBatch.items,
        isRefreshing,
        true,
        itemBatch.tag
    ) == true
    // Written even when false, so a refresh can reopen appending after the end was reached.
    paginator.endOfAppendState.value = isEndReached

    // Items are mapped concurrently, limited by the paginator's request limit.
    val newModels = try {
        // With 3 permits and 10 items, at most three mapper calls run at once.
        val semaphore = Semaphore(paginator.maxConcurrentMap)
        val items = paginator.itemsSnapshot().orEmpty()
        Result.success(
            items.mapIndexed { index, item ->
                async { semaphore.withPermit { paginator.itemModelMapper(item, index) } }
            }.awaitAll().filterNotNull().toImmutableList()
        )
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    // By this point keys and endOfAppendState have already been updated for the fetched page.
    newModels.onFailure { e ->
        Timber.e(e, "Failed to map item")
        paginator.pagingState.emit(Paginator.PagingState.LoadState.Error(true, e))
        return
    }
    val newItemModels = newModels.getOrThrow()

    // Result is emitted before itemModels, and canEmitItems is set only after both.
    paginator.pagingState.emit(Paginator.PagingState.Result(newItemModels, isEndReached))
    paginator.itemModels.emit(newItemModels)
    paginator.canEmitItems = true

    yield()
    when (isRefreshing) {
        true -> paginator.pagingState.emit(
            Paginator.PagingState.LoadState.Refresh(
                loading = false,
                isInitial = !paginator.isRefreshed()
            )
        )

        false -> paginator.pagingState.emit(
            Paginator.PagingState.LoadState.Append(
                loading = false
            )
        )
    }
}
