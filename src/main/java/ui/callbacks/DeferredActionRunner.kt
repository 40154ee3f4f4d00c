/*
 * Runs one of five deferred actions chosen by kind, with each branch casting callback and payload
 * to its own types. Kinds 0 and 1 pass a newly built callback object to a function callback. Kind
 * 2 passes the announcement straight through. Kind 3 launches an ad reload coroutine in a scope,
 * and any other kind refreshes a profile view model with a string.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState
import app.compose3.ViewModelActionCallback
import app.ui.lambdas.ProfileActionCallback
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo
import com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.ReloadAdAfterDelay
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeferredActionRunner(val kind: Int, val callback: Any?, val payload: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> { (callback as (Any?) -> Any?).invoke(
                ProfileActionCallback(payload as () -> Any?, 2)
            )
            Unit
        }
        1 -> { val viewModel = payload as ExportedHighlightViewModel
            // The analytics event is logged before the callback runs.
            Analytics.logPublishReelToOXO()
            (callback as (Any?) -> Any?).invoke(
                ViewModelActionCallback(viewModel, 0)
            )
            Unit
        }
        2 -> { (callback as (Any?) -> Any?)(payload as AnnouncementInfo); Unit }
        3 -> { (callback as CoroutineScope).launch(block = ReloadAdAfterDelay(payload as MutableState<Boolean>, null)); Unit }
        else -> { (callback as UserProfileBottomSheetViewModel).updateData(payload as String) }
    }
}
