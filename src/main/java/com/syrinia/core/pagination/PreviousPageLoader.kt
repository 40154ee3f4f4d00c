/*
 * Loads one earlier page through a DefaultPaginator, then remaps the paginator's whole item
 * snapshot into models. The end-of-prepend flag and the loading flag turn away repeat calls.
 * Progress goes out on pagingState: a Prepend loading event first, then either an Error or a
 * Result. A closing Prepend(loading = false) follows only when both the request and the mapping
 * succeed.
 */
package com.syrinia.core.pagination

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.yield
import java.util.concurrent.CancellationException
import timber.log.Timber

class PreviousPageLoader(
    private val paginator: DefaultPaginator<Any?, Any, Any>
) {
    suspend fun load(scope: CoroutineScope) {
        Timber.i("loadPreviousItems, isLoadingPrevItems ${paginator.isLoadingPrevious}")
        if (paginator.endOfPrependState.value) {
            Timber.i("endOfPaginationReachedBefore == true")
            return
        }
        if (paginator.isLoadingPrevious) {
            Timber.i("isLoadingPrevItems == true")
            return
        }
        // Set before the first suspension, so a call arriving while this one is in flight returns
        // at the check above.
        paginator.isLoadingPrevious = true
        paginator.pagingState.emit(Paginator.PagingState.LoadState.Prepend(loading = true))
        // Gives other coroutines, such as collectors of the loading event, a chance to run before
        // the request starts.
        yield()

        // Timeouts are reported as failures; any other cancellation propagates
        val requestResult = try {
            Result.success(paginator.onRequest(paginator.currentKey, false, false))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            // The flag is cleared here because rethrowing skips the also block below; without
            // this, every later call would return early.
            paginator.isLoadingPrevious = false
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        requestResult
            .also { paginator.isLoadingPrevious = false }
            .onFailure { e ->
                Timber.e(e, "Failed to get result")
                paginator.pagingState.emit(
                    Paginator.PagingState.LoadState.Error(
                        false,
                        e
                    )
                )
                // Returns from load itself, since onFailure is inline, so no closing Prepend event
                // is sent.
                return
            }.onSuccess { page ->
                // A null result is an empty page that leaves the key as it is.
                val result = page ?: ResultList(emptyList())
                if (page != null) paginator.currentKey = paginator.getNextKey(result, false)

                // Update end of pagination states
                val endOfPaginationReached =
                    paginator.onSuccessAndCheckEnd(
                        result.items,
                        false,
                        false,
                        result.tag
                    ) == true
                // A null answer from onSuccessAndCheckEnd counts as false, which clears the end
                // flag.
                paginator.endOfPrependState.value = endOfPaginationReached

                // Map result data to item models
                val mappedResult = try {
                    // A fresh semaphore is made for each load, so the maxConcurrentMap cap applies
                    // per call.
                    val semaphore = Semaphore(permits = paginator.maxConcurrentMap)
                    Result.success(
                        paginator.itemsSnapshot().orEmpty().mapIndexed { index, item ->
                            scope.async {
                                // awaitAll keeps snapshot order and fails the whole mapping if any
                                // task throws. filterNotNull then drops items whose mapper
                                // returned null: five items with one null give four models.
                                ItemMappingTask(semaphore, paginator, item, index).execute()
                            }
                        }.awaitAll().filterNotNull().toImmutableList()
                    )
                } catch (e: TimeoutCancellationException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                mappedResult.onFailure { e ->
                    Timber.e(e, "Failed to map item")
                    paginator.pagingState.emit(
                        Paginator.PagingState.LoadState.Error(
                            false,
                            e
                        )
                    )
                    // As above, this leaves load without the closing Prepend event.
                    return
                }.onSuccess { models ->
                    paginator.pagingState.emit(
                        Paginator.PagingState.Result(
                            models,
                            endOfPaginationReached
                        )
                    )

                    // Update list data with newly retrieved models
                    paginator.itemModels.emit(models)
                    // Set only after the new models have been emitted.
                    paginator.canEmitItems = true
                }
                yield()
                paginator.pagingState.emit(Paginator.PagingState.LoadState.Prepend(loading = false))
            }
    }

    private class ItemMappingTask(
        private val semaphore: Semaphore,
        private val paginator: DefaultPaginator<Any?, Any, Any>,
        private val item: Any,
        private val index: Int
    ) {
        suspend fun execute(): Any? =
            semaphore.withPermit {
                // The index is the item's position in the full snapshot, not in the fetched page.
                paginator.itemModelMapper(item, index)
            }
    }
}
