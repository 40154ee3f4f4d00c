/*
 * Expands the held bottom sheet state when invoked, which must happen inside a coroutine.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.dokar.sheets.BottomSheetState

class ExpandSheetOnLaunch(
    private val sheetState: BottomSheetState,
) {
    suspend operator fun invoke() {
        sheetState.expand()
    }
}
