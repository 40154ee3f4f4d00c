/*
 * Restart lambda for CutStateList that replays the ongoing cut list with its modifier, items, and
 * success and fail callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.aicut

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.CutStateList
import kotlinx.collections.immutable.ImmutableList

internal class AICutOngoingListLambda(
    val changed: Int,
    val defaults: Int,
    val modifier: Modifier,
    val onCheckResult: (AICutOngoingModel.SuccessModel) -> Unit,
    val onFailItemDelete: (AICutOngoingModel.FailModel) -> Unit,
    val items: ImmutableList<AICutOngoingModel>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Constructor order differs from call order: items is captured last but passed second,
        // right after modifier. Bit 0 of changed is forced on so the list recomposes.
        CutStateList(
            modifier,
            items,
            onCheckResult,
            onFailItemDelete,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
