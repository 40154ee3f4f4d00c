/*
 * Defines a paging contract in which callers start loads through refresh, loadNextItems and
 * loadPreviousItems and follow their progress through flows of PagingState, load states and model
 * lists. PagingState splits loads that are running or have failed (LoadState) from Result
 * snapshots, which carry the models and an end-of-pagination flag. Its derived booleans classify a
 * state without type checks. The companion supplies an inert paginator whose plain flows complete
 * without emitting and whose flags read false.
 */
package com.syrinia.core.pagination

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

interface Paginator<Key, Item : Any, Model : Any> {

    fun observePagingState(): Flow<PagingState>

    fun observePagingLoadState(): Flow<PagingState.LoadState>

    fun observeItemModels(): Flow<ImmutableList<Model>>

    fun observeEndOfPagination(append: Boolean): StateFlow<Boolean>

    fun observeRefreshedState(): StateFlow<Boolean>

    fun isEndOfPagination(append: Boolean): Boolean

    fun isRefreshed(): Boolean

    suspend fun refresh()

    suspend fun loadNextItems(refreshing: Boolean = false)

    suspend fun loadPreviousItems()

    @Immutable
    sealed class PagingState {

        // This is a narrower case of isRefreshing: Refresh(loading = true, isInitial = true) makes
        // both flags true, while Refresh(true, false) sets only isRefreshing.
        val isInitialLoading get() = this is LoadState.Refresh && loading && isInitial

        val isRefreshing get() = this is LoadState.Refresh && loading

        val isAppending get() = this is LoadState.Append && loading

        val isPrepending get() = this is LoadState.Prepend && loading

        val isErrorState get() = this is LoadState.Error

        // Each subclass overrides loading and also passes it to this constructor, so the flag
        // getters read the same value.
        sealed class LoadState(open val loading: Boolean) : PagingState() {
            data class Refresh(
                override val loading: Boolean,
                val isInitial: Boolean,
            ) : LoadState(loading)

            data class Prepend(
                override val loading: Boolean,
            ) : LoadState(loading)

            data class Append(
                override val loading: Boolean,
            ) : LoadState(loading)

            /**
             * Error fixes loading at false, so none of the loading flags above hold for it; append
             * and throwable default to false and null.
             */
            data class Error(
                val append: Boolean = false,
                val throwable: Throwable? = null,
            ) : LoadState(false)
        }

        data class Result<Model>(
            val itemModels: ImmutableList<Model>,
            val endOfPagination: Boolean,
        ) : PagingState()
    }

    companion object {
        fun <K : Any, I : Any, M : Any> empty(): Paginator<K, I, M> =
            object : Paginator<K, I, M> {
                override fun observePagingState(): Flow<PagingState> = emptyFlow()
                override fun observePagingLoadState(): Flow<PagingState.LoadState> = emptyFlow()
                override fun observeItemModels(): Flow<ImmutableList<M>> = emptyFlow()
                // Each call builds a new MutableStateFlow typed as StateFlow; nothing here writes
                // to it, so it stays false.
                override fun observeEndOfPagination(append: Boolean): StateFlow<Boolean> =
                    MutableStateFlow(false)

                override fun observeRefreshedState(): StateFlow<Boolean> =
                    MutableStateFlow(false)

                override fun isEndOfPagination(append: Boolean): Boolean = false
                override fun isRefreshed(): Boolean = false
                override suspend fun refresh() {}
                override suspend fun loadNextItems(refreshing: Boolean) {}
                override suspend fun loadPreviousItems() {}
            }
    }
}
