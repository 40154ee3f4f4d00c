/*
 * Expands the bottom sheet and, only once that suspend call returns, sets the shared flag to
 * false.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState

internal class ExpandSheetClearFlag(
    private val sheetState: BottomSheetState,
    private val flag: MutableState<Boolean>
) {
    suspend fun run() {
        sheetState.expand()
        // If expand throws or is cancelled, the flag keeps its old value.
        flag.value = false
    }
}
