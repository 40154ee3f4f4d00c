/*
 * Performs a REFRESH load through a RemoteMediator and records the result in the accessor state.
 * run executes a load block in the isolation runner. The block takes the pending REFRESH request,
 * calls the mediator, then applies a success or error update through accessorState.use. Each
 * update reports through a shared BooleanRef whether a pending boundary remains, and only then
 * does run launch a follow-up.
 */
package paging.mediator

import androidx.paging.AccessorState
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediatorAccessImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 *
 * A helper class that handles [LoadType.REFRESH] load from [RemoteMediator].
 *
 */
internal class RefreshMediator<Key : Any, Value : Any>(
    val state: RemoteMediatorAccessImpl<Key, Value>
) {
    suspend fun run() {
        // The load block writes this flag, and run reads it only after runInIsolation returns; it
        // stays false if the block exits early.
        val changed = Ref.BooleanRef()
        // priority 2 is the refresh priority
        state.isolationRunner.runInIsolation(2) {
            RefreshLoadBlock(state, changed).invoke()
        }

        if (changed.element) {
            // The follow-up is launched, not awaited, so run returns without waiting for it.
            state.scope.launch {
                PreviewGeneralSettingUpdate(state)
            }
        }
    }

    private class RefreshLoadBlock<Key : Any, Value : Any>(
        private val state: RemoteMediatorAccessImpl<Key, Value>,
        private val changed: Ref.BooleanRef
    ) {
        suspend fun invoke() {
            // One shared finder instance serves every key and value type, and the unchecked cast
            // relies on generic erasure. If no REFRESH request is pending, the block returns
            // before loading and the flag stays false.
            @Suppress("UNCHECKED_CAST")
            val refreshStateFinder =
                RefreshStateFinder.REFRESH_FINDER as (AccessorState<Key, Value>) -> PagingState<Key, Value>?
            val refreshState: PagingState<Key, Value> = (state.accessorState.use(refreshStateFinder))
                ?: return

            // Only the reads and writes around the mediator call go through accessorState.use; the
            // load itself runs outside it.
            when (val mediatorResult = state.remoteMediator.load(LoadType.REFRESH, refreshState)) {
                is RemoteMediator.MediatorResult.Success -> {
                    val privateParam = SuccessStateUpdate<Key, Value>(mediatorResult)
                    val changed = (state.accessorState.use(privateParam)) as Boolean
                    this.changed.element = changed
                }
                is RemoteMediator.MediatorResult.Error -> {
                    val privateParam = ErrorStateUpdate<Key, Value>(mediatorResult)
                    val changed = (state.accessorState.use(privateParam)) as Boolean
                    this.changed.element = changed
                }
            }
        }

        private class SuccessStateUpdate<Key : Any, Value : Any> (
            private val result: RemoteMediator.MediatorResult
        ) : (AccessorState<Key, Value>) -> Boolean {
            override fun invoke(state: AccessorState<Key, Value>): Boolean {
                state.clearPendingRequest(LoadType.REFRESH)
                // At the end of pagination, all three load types are marked COMPLETED and every
                // pending request is dropped. Otherwise PREPEND and APPEND are unblocked so they
                // can load against the new data.
                if ((result as RemoteMediator.MediatorResult.Success).endOfPaginationReached) {
                    state.setBlockState(
                        LoadType.REFRESH,
                        AccessorState.BlockState.COMPLETED
                    )
                    state.setBlockState(
                        LoadType.PREPEND,
                        AccessorState.BlockState.COMPLETED
                    )
                    state.setBlockState(LoadType.APPEND, AccessorState.BlockState.COMPLETED)
                    state.pendingRequests.clear()
                } else {
                    // unblock re-prepend/append now that we have a fresh load
                    state.setBlockState(
                        LoadType.PREPEND,
                        AccessorState.BlockState.UNBLOCKED
                    )
                    state.setBlockState(
                        LoadType.APPEND,
                        AccessorState.BlockState.UNBLOCKED
                    )
                }

                // Any earlier PREPEND or APPEND error is cleared in both branches.
                state.setError(LoadType.PREPEND, null)
                state.setError(LoadType.APPEND, null)

                // This result becomes the flag that decides whether run launches the follow-up.
                return state.getPendingBoundary() != null
            }
        }

        private class ErrorStateUpdate<Key : Any, Value : Any>(
            private val result: RemoteMediator.MediatorResult
        ) : (AccessorState<Key, Value>) -> Boolean {

            override fun invoke(state: AccessorState<Key, Value>): Boolean {
                // On error only REFRESH changes: its request is cleared and its error is recorded,
                // while PREPEND and APPEND block states and errors stay as they were.
                state.clearPendingRequest(LoadType.REFRESH)
                state.setError(
                    LoadType.REFRESH,
                    LoadState.Error(
                        (result as RemoteMediator.MediatorResult.Error).throwable
                    )
                )
                return state.getPendingBoundary() != null
            }
        }

        private class RefreshStateFinder<Key : Any, Value : Any>
            : (AccessorState<Key, Value>) -> PagingState<Key, Value>?
        {
            /**
             * Returns the paging state of the first pending REFRESH request, or null when none is
             * pending.
             */
            override fun invoke(state: AccessorState<Key, Value>): PagingState<Key, Value>? {
                val request = state.pendingRequests.firstOrNull { it.loadType == LoadType.REFRESH }
                return request?.pagingState
            }

            companion object {
                val REFRESH_FINDER = RefreshStateFinder<Any, Any>()
            }
        }
    }
}
