/*
 * Marks a reel as selected and then opens the bottom sheet in its peek state.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState

private suspend fun ShowReelSheet(
    reel: ReelModel,
    sheetState: BottomSheetState,
    selectedReel: MutableState<ReelModel?>,
) {
    // Set before peek so the sheet shows this reel when it appears.
    selectedReel.value = reel
    sheetState.peek()
}
