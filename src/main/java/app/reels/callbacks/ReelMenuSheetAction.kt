/*
 * Menu action for a reel. Each call launches a new coroutine in scope that shows the reel sheet
 * for video, passing along the sheet state and the target reel state, and returns without waiting
 * for the sheet.
 */
package app.reels.callbacks

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.reels.ShowReelSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Simple lambda() → Unit that launches reel sheet.
 */
class ReelMenuSheetAction(
    val targetReelState: MutableState<ReelModel?>,
    val sheetState: BottomSheetState,
    val video: ReelModel,
    val scope: CoroutineScope
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch(
            block = ShowReelSheet(video, sheetState, targetReelState, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
