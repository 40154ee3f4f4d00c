/*
 * Expands the given bottom sheet when run is called from a coroutine.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import com.dokar.sheets.BottomSheetState

internal class ExpandSheetTask(
    private val sheetState: BottomSheetState
) {
    suspend fun run() {
        sheetState.expand()
    }
}
