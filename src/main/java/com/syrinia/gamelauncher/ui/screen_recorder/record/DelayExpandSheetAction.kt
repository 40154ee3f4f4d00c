/*
 * Expands a bottom sheet after a fixed pause, suspending the caller throughout.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.delay

class DelayExpandSheetAction(
    private val sheetState: BottomSheetState,
) {
    suspend operator fun invoke() {
        // If the caller is cancelled during this half-second pause, the expand never runs.
        delay(500L)
        sheetState.expand()
    }
}
