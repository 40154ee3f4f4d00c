/*
 * Acts as a one-argument callback whose kind picks how the three untyped constructor values and
 * the argument are cast. Kind 0 reads them as a coroutine scope, context, cut-list navigator and
 * AICutEntity. Any other kind reads them as a login-check function, recording list state,
 * recording navigator and RecordItem. A value of the wrong type for the kind throws
 * ClassCastException when the callback is invoked.
 */
package app.ui.aicutlist

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.callbacks4.SwitchableCallback
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.OpenCutVideoAction
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AICutListActionHandler2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val dialogState: MutableState<Boolean>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Opens the final video of an AI cut, if it has one
            0 -> {
                val scope = first as CoroutineScope
                val context = second as Context
                val navigator = third as AICutListNavigator
                val item = arg as AICutEntity
                // A cut without finalVideoUri returns here, so no coroutine is started and nothing
                // opens.
                val uri = item.finalVideoUri ?: return
                scope.launch {
                    OpenCutVideoAction(context, uri, navigator, item, dialogState)
                }
            }

            // Opens a recorded item, or shows the maintenance dialog while the feature is off
            else -> {
                // The cast is unchecked because the function type's parameters are erased, so a
                // wrong function type passes here and fails only when it is called.
                @Suppress("UNCHECKED_CAST")
                val checkLoginBeforeAction = first as (SwitchableCallback) -> Unit
                @Suppress("UNCHECKED_CAST")
                val state = second as State<RecordingListState>
                val recordingNavigator = third as RecordingListNavigator
                val item = arg as RecordItem
                if (state.value.isAmazingMomentEnabled) {
                    Analytics.logClickHighlightItem()
                    // The click is logged before the login check runs, whatever that check then
                    // does.
                    checkLoginBeforeAction(SwitchableCallback(5, recordingNavigator, item))
                } else {
                    dialogState.value = true
                }
            }
        }
    }
}
