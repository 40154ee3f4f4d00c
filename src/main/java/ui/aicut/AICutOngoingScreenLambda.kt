/*
 * Replays AICutOngoingStateContent with the captured screen state, the navigate-up action, and the
 * success and fail item callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.aicut

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingStateContent

internal class AICutOngoingScreenLambda(
    val state: AICutOngoingState,
    val onNavigateUp: () -> Unit,
    val onCheckResult: (AICutOngoingModel.SuccessModel) -> Unit,
    val onFailItemDelete: (AICutOngoingModel.FailModel) -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // This call takes no default mask, so only the changed mask is carried, with bit 0 forced
        // on; the runtime's flags argument is not read.
        AICutOngoingStateContent(
            state,
            onNavigateUp,
            onCheckResult,
            onFailItemDelete,
            composer,
            updateChangedFlags(changed or 1)
        )
    }

}
