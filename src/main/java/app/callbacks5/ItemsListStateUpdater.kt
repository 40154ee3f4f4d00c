/*
 * Reducer function that returns a copy of the recording list state with its items replaced by the
 * given list, leaving every other field unchanged.
 */
package app.callbacks5

import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListState
import kotlinx.collections.immutable.ImmutableList

class ItemsListStateUpdater: (RecordingListState, ImmutableList<RecordItem>) -> RecordingListState {
    override fun invoke(p1: RecordingListState, p2: ImmutableList<RecordItem>): RecordingListState {
        return p1.copy(items = p2)
    }
}
