/*
 * Zero-argument reel menu callback that, by kind, passes a string to a callback, deletes the
 * pending recording, or swaps the dropdown menu for the delete dialog.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewModel
import com.syrinia.gamelauncher.ui.reels.setShowDeleteDialog
import com.syrinia.gamelauncher.ui.reels.setShowDropdownMenu

class ReelMenuAction(val kind: Int, val modelOrCallback: Any, val stateOrCallback: Any) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return (modelOrCallback as (String) -> Unit).invoke(stateOrCallback as String)
            // The record state must be non-null here, because !! throws otherwise. After the view
            // model gets the record, the state is reset to null.
            1 -> { Analytics.logClickDeleteRecording(); (modelOrCallback as VideoPlayerViewModel).confirmToDeleteRecording((stateOrCallback as MutableState<RecordItem?>).value!!); (stateOrCallback as MutableState<RecordItem?>).value = null; return Unit }
            else -> { setShowDeleteDialog(modelOrCallback as MutableState<Boolean>, true); setShowDropdownMenu(stateOrCallback as MutableState<Boolean>, false); return Unit }
        }
    }
}
