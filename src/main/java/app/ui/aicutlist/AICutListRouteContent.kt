/*
 * Calls AICutListRoute with the stored navigator, view model, flag and back callback, plus the
 * composer given to invoke, and never reads the changed argument of invoke.
 */
package app.ui.aicutlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListRoute
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewModel

// Restarts AICutListRoute with the arguments it was first composed with
class AICutListRouteContent(
    val navigator: AICutListNavigator,
    val viewModel: AICutListViewModel,
    val showEmptyState: Boolean,
    val onBackClick: (Any?) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * changedFlags or 1 sets the lowest bit before updateChangedFlags adjusts it, so 4 becomes 5
     * and 5 stays 5, while defaultFlags passes through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AICutListRoute(
            navigator,
            viewModel,
            showEmptyState,
            onBackClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
