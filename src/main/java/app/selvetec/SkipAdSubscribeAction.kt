/*
 * Handles the subscribe-to-skip-ad click. It logs the click, sets the shared subscription cause to
 * SkipRewordAd, and then runs ExpandSheetTask on the subscription sheet in a coroutine.
 */
package app.selvetec

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.ExpandSheetTask
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionCause
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SkipAdSubscribeAction(
    subscriptionCause: MutableState<SubscriptionCause?>,
    private val subscriptionSheetState: BottomSheetState,
    private val scope: CoroutineScope
) : () -> Unit {
    private var subscriptionCause by subscriptionCause
    override fun invoke() {
        Analytics.logClickSubscribeSkipVideoButton()
        // The cause is written synchronously before the launch, so it is already in place when the
        // sheet task starts.
        subscriptionCause = SubscriptionCause.SkipRewordAd
        scope.launch {
            com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.ExpandSheetTask(subscriptionSheetState).run()
        }
    }
}
