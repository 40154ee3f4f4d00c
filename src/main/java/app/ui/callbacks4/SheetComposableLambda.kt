/*
 * Re-invokes one of two bottom-sheet composables with the captured sheet state and collapse
 * callback, as a (Composer, Int) lambda.
 */
package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.game_profile.detail.PublishPostPrerequisitesBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.FailItemNoticeSheet

/**
 * Recomposition lambda for two sheet composables; [kind] selects which one is called.
 */
class SheetComposableLambda(
    private val sheetState: BottomSheetState,
    private val onCollapse: () -> Unit,
    private val changedBits: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // kind 0 calls PublishPostPrerequisitesBottomSheet and any other value calls
        // FailItemNoticeSheet; both get changedBits with bit 0 set, and the changed argument of
        // invoke is unused.
        when (kind) {
            0 -> PublishPostPrerequisitesBottomSheet(sheetState, onCollapse, composer, updateChangedFlags(changedBits or 0x1))
            else -> FailItemNoticeSheet(sheetState, onCollapse, composer, updateChangedFlags(changedBits or 0x1))
        }
    }
}
