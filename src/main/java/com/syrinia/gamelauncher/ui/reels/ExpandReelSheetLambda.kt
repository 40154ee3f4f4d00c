/*
 * Suspending callable that stores this reel's id in the shared state and then expands the bottom
 * sheet.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState

class ExpandReelSheetLambda(
    private val reelModel: ReelModel,
    private val sheetState: BottomSheetState,
    private val reelIdState: MutableState<String?>
) {
    suspend operator fun invoke() {
        reelIdState.value = reelModel.reelId
        // The id is written before this suspending call, so the state already holds it when
        // expansion starts.
        sheetState.expand()
    }
}
