/*
 * Two-argument state reducer chosen by kind. Kind 0 logs the new paging load state and copies it
 * into FriendListViewState, and any other kind copies a nullable count into RecordingListState.
 */
package app.friendlist

import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewState
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListState
import timber.log.Timber

class LoadStateReducer(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Override
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val state = p1 as FriendListViewState
                // A null load state is accepted and written through unchanged.
                val loadState = p2 as Paginator.PagingState.LoadState?
                Timber.d("friendLoadState: " + loadState)
                return state.copy(
                    loadState = loadState,
                )
            }
            else -> {
                val count = p2 as Int?
                return (p1 as RecordingListState).copy(
                    count = count,
                )
            }
        }
    }
}
