/*
 * Holds a value and a callback and does nothing until invoked, when it passes the value on in the
 * way chosen by mode. This lets a caller such as a login check decide whether and when the
 * callback runs.
 */
package app.gameplayers

import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import com.syrinia.gamelauncher.ui.youtube.auth.SelectedChannel

class DeferredClickAction(
    val callback: kotlin.Function1<Any?, kotlin.Unit>,
    val value: Any?,
    val mode: Int,
) : () -> Unit {
    /**
     * Builds the same object from arguments given in a different order, with value first.
     */
    constructor(value: Any?, callback: kotlin.Function1<Any?, kotlin.Unit>, mode: Int) : this(callback, value, mode)

    override fun invoke() {
        when (mode) {
            0 -> callback(value as UserItemUiModel)
            1 -> callback(value as ReelModel)
            2 -> {
                // The analytics event is logged before the callback runs. A null cutId is logged
                // as null.
                Analytics.logClickFailHighlight((value as AICutOngoingModel).cutId?.toString())
                callback(value)
            }
            // Passes on the selected channel, if any
            else -> {
                // The state is read when the action runs, not at construction, so the current
                // selection is used. A null selection skips the callback.
                val selectedChannel = (value as MutableState<SelectedChannel?>).value
                if (selectedChannel != null) {
                    callback(selectedChannel.channel)
                }
            }
        }
    }
}
