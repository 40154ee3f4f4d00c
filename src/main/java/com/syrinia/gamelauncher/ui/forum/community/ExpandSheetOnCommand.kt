/*
 * Expands the held bottom sheet state; invoke suspends, so call it from a coroutine.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.dokar.sheets.BottomSheetState

class ExpandSheetOnCommand(
    private val sheetState: BottomSheetState,
) {

    suspend operator fun invoke() = sheetState.expand()
}
