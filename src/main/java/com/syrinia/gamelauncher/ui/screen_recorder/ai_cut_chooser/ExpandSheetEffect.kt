/*
 * Suspending helper that asks the given BottomSheetState to expand, so it needs a coroutine to
 * run.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import com.dokar.sheets.BottomSheetState

private suspend fun expandSheetEffect(state: BottomSheetState) {
    state.expand()
}
