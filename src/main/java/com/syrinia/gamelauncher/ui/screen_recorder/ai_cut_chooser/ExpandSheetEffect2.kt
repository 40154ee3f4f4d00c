/*
 * Suspending helper that calls expand on the given BottomSheetState, the same steps as
 * expandSheetEffect.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import com.dokar.sheets.BottomSheetState

private suspend fun expandSheetEffect2(state: BottomSheetState) {
    state.expand()
}
