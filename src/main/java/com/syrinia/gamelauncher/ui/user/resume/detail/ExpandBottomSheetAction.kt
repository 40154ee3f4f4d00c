/*
 * Holds a bottom sheet state and expands it; run suspends, so it must be called from a coroutine.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.dokar.sheets.BottomSheetState

class ExpandBottomSheetAction(
    private val sheetState: BottomSheetState,
) {
    suspend fun run() {
        sheetState.expand()
    }
}
