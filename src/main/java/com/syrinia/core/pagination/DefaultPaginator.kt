package com.syrinia.core.pagination

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Provides common logic and state management for paginator implementations.
 *
 * @param Key Type of the key used for pagination requests (e.g., Int for page, String for token).
 * @param Item Type of the item retrieved from the data source.
 * @param Model Type of the item model presented to the UI.
 * @property coroutineContext The CoroutineContext used for executing paging operations.
 * @property maxConcurrentMap The maximum number of concurrent map operations.
 */
abstract class DefaultPaginator<Key, Item : Any, Model : Any>(
    private val coroutineContext: CoroutineContext = EmptyCoroutineContext,
    internal val maxConcurrentMap: Int = 1
) : Paginator<Key, Item, Model> {

    /**
     * Retrieves a snapshot of all currently loaded items.
     */
    abstract suspend fun itemsSnapshot(): List<Item>?

    /**
     * Maps an Item to a Model for UI presentation.
     */
    abstract suspend fun itemModelMapper(item: Item, index: Int): Model?

    /**
     * Data request operation.
     */
    abstract suspend fun onRequest(key: Key?, isRefresh: Boolean, append: Boolean): ResultList<Item>?

    /**
     * Provides a flow of item changes to be emitted downstream.
     */
    abstract fun itemsChangeFlow(): Flow<List<Item>>

    /**
     * Determines the next key for pagination.
     */
    abstract suspend fun getNextKey(resultList: ResultList<Item>, append: Boolean): Key?

    /**
     * Operation executed on a successful data load.
     */
    abstract suspend fun onSuccessAndCheckEnd(
        items: List<Item>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?
    ): Boolean?

    /**
     * The current key for pagination data loading, either prev or the next page.
     */
    internal var currentKey: Key? = null
        get() = if (currentKeyAssigned) field else initialKey
        set(value) {
            currentKeyAssigned = true
            field = value
        }

    private var currentKeyAssigned = false

    /**
     * Next page key used for pagination data loading.
     */
    internal var nextKey: Key? = null
        get() = if (nextKeyAssigned) field else initialKey
        set(value) {
            nextKeyAssigned = true
            field = value
        }

    private var nextKeyAssigned = false

    /**
     * Signals whether this paginator can emit items.
     */
    internal var canEmitItems = false

    /**
     * Used for hiding the append loading indicator
     */
    internal val endOfAppendState = MutableStateFlow(false)

    /**
     * Used for hiding the prepend loading indicator
     */
    internal val endOfPrependState = MutableStateFlow(false)

    /**
     * Reports the state of paging operations to downstream operators.
     */
    val pagingState = MutableSharedFlow<Paginator.PagingState>()

    /**
     * Informs whether the previous page loading is currently in progress.
     */
    internal var isLoadingPrevious = false

    /**
     * Informs whether the next page loading is already in progress or not.
     */
    internal var isLoadingNext = false

    /**
     * Used for flagging pagination status as initialization.
     */
    val refreshedState = MutableStateFlow(false)

    /**
     * Used for sharing data models to the UI.
     */
    internal val itemModels = MutableSharedFlow<ImmutableList<Model>>()

    /**
     * Initial pagination key.
     *
     * @return Initial pagination key. Default value is null.
     */
    open val initialKey: Key?
        get() = null

    /**
     * Loads next items with or without the refresh state.
     *
     * @param refreshing Indicates whether this is a refresh operation or regular load next.
     */
    override suspend fun loadNextItems(refreshing: Boolean) {
        // With the default EmptyCoroutineContext the load runs in the caller's own context.
        // LoadNextItemsCoroutine holds the load: the loading, result and error states it reports
        // through pagingState, and the models it maps.
        @Suppress("UNCHECKED_CAST")
        withContext(coroutineContext) {
            loadNextItems(this@DefaultPaginator as DefaultPaginator<Any?, Any, Any>, refreshing)
        }
    }

    /**
     * Loads previous items.
     */
    override suspend fun loadPreviousItems() {
        @Suppress("UNCHECKED_CAST")
        withContext(coroutineContext) {
            PreviousPageLoader(this@DefaultPaginator as DefaultPaginator<Any?, Any, Any>).load(this)
        }
    }


    /**
     * Performs reset, in order to kick off a new sequence.
     */
    fun reset() {
        currentKey = initialKey
        nextKey = initialKey

        endOfAppendState.value = false
        endOfPrependState.value = false
        isLoadingNext = false
        isLoadingPrevious = false
        // Until the next loadNextItems, item changes are filtered out of observeItemModels.
        canEmitItems = false
    }

    /**
     * Performs a full re-initialization: resets the state, loads the first page and
     * marks this paginator as refreshed. After this state was informed, downstream will
     * start to be notified from the data changes.
     */
    override suspend fun refresh() {
        // Reset runs first so the refreshing load starts from initialKey with cleared end flags.
        // refreshedState becomes true only after that load returns, and reset never sets it back
        // to false.
        reset()
        loadNextItems(refreshing = true)
        refreshedState.value = true
    }

    /**
     * Provides access for the downstream to the pagination state.
     *
     * @param append Indicates the pagination state that needs to provide data back.
     */
    override fun observeEndOfPagination(append: Boolean): StateFlow<Boolean> {
        return when (append) {
            true -> endOfAppendState
            false -> endOfPrependState
        }
    }

    /**
     * Returns whether the end of pagination has been reached in the given direction.
     */
    override fun isEndOfPagination(append: Boolean): Boolean {
        return when (append) {
            true -> endOfAppendState.value
            false -> endOfPrependState.value
        }
    }

    /**
     * Used for checking whether this operator is initialized.
     */
    override fun isRefreshed() = refreshedState.value

    /**
     * Used for consuming data models.
     */
    override fun observeItemModels(): Flow<ImmutableList<Model>> {
        // distinctUntilChanged drops a list equal to the one emitted just before it, from either
        // merged source.
        return merge(
            itemModels,
            itemsChangeFlow()
                .filter {
                    canEmitItems
                }.mapNotNull { items ->
                    var index = 0
                    // The index advances for every source item, including those the mapper drops,
                    // so it is the item's position in the source list. For example, with [a, b, c]
                    // and b mapped to null, a is mapped with index 0 and c with index 2.
                    items.mapNotNull {
                        val mapperResult = itemModelMapper(it, index)
                        index++
                        return@mapNotNull mapperResult
                    }.toImmutableList()
                }
        ).distinctUntilChanged()
    }

    /**
     * Used for consuming raw data set along with their paging pipeline state.
     */
    override fun observePagingState(): Flow<Paginator.PagingState> {
        // pagingState is created without replay, so a subscriber only sees states emitted after it
        // subscribes.
        return pagingState.asSharedFlow()
    }

    /**
     * Used for informing the downstream to hide progress loaders.
     */
    override fun observePagingLoadState(): Flow<Paginator.PagingState.LoadState> {
        // Paging states that are not LoadState are dropped.
        return pagingState.asSharedFlow().mapNotNull { it as? Paginator.PagingState.LoadState }
    }

    /**
     * Flow for observing refresh state changes.
     */
    override fun observeRefreshedState(): StateFlow<Boolean> {
        return refreshedState.asStateFlow()
    }
}
