/*
 * Wraps a bottom sheet state so a coroutine can expand it.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.dokar.sheets.BottomSheetState

internal class SheetExpander(
    private val state: BottomSheetState,
) {
    suspend fun expand() {
        state.expand()
    }
}
