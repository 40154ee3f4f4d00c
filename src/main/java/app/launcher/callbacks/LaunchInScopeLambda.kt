/*
 * Gives a no-argument callback that launches one coroutine in the stored scope, chosen by variant
 * and given the stored BottomSheetState.
 */
package app.launcher.callbacks

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.launcher.compose.CollapseSheetLambda
import com.syrinia.gamelauncher.ui.reels.ExpandBottomSheetEffect
import com.syrinia.gamelauncher.ui.reels.publish.CollapseSheetCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchInScopeLambda(
    private val variant: Int,
    private val state: BottomSheetState,
    private val scope: CoroutineScope,
) : Function0<Unit> {
    override fun invoke() {
        // Variant 0 runs CollapseSheetLambda, 1 ExpandBottomSheetEffect, and any other value
        // CollapseSheetCoroutine; the Job is dropped, so invoke returns at once.
        when (variant) {
            0 -> scope.launch(block = CollapseSheetLambda(state, null))
            1 -> scope.launch(block = ExpandBottomSheetEffect(state, null))
            else -> scope.launch(block = CollapseSheetCoroutine(state, null))
        }
    }
}
