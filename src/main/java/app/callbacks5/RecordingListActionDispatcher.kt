/*
 * One function object serves two roles, chosen by kind. Kind 0 returns a copy of the list state
 * with enterSelection set to the Boolean argument. Any other kind returns the reel id of the
 * SimpleReelModel argument.
 */
package app.callbacks5

import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListState

class RecordingListActionDispatcher(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = first as RecordingListState
                val flag = second as Boolean
                state.copy(enterSelection = flag)
            }
            else -> {
                // The first argument must still be an Int, or the cast throws.
                val index = first as Int
                val item = second as SimpleReelModel
                item.reelId
            }
        }
    }
}
