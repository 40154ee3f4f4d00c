/*
 * Keeps the view model's state in step with the user's premium status.
 */
package app.highlight.segment

import app.ui.callbacks4.MixedKindFunction2
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewModel
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewState
import com.syrinia.gamelauncher.ui.subscription.PremiumState
import kotlinx.coroutines.flow.Flow

internal class PremiumStateCollector(
    private val viewModel: HighlightSelectSegmentViewModel,
) {
    /**
     * Subscribes to the subscription manager's premium-state flow and lets `collectAndSetState`
     * apply each emission. The current view state and the new `PremiumState` go through
     * `MixedKindFunction2` in mode 1, and the result is cast back to the view state.
     */
    suspend fun collect() {
        val flow: Flow<PremiumState> = viewModel.subscriptionManager.observePremiumState()
        viewModel.collectAndSetState(flow) { MixedKindFunction2(1)(this, it) as HighlightSelectSegmentViewState }
    }
}
