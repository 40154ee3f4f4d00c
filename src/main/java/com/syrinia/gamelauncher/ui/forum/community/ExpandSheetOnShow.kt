/*
 * Expands the held bottom sheet state; invoke suspends, so run it in a coroutine.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.dokar.sheets.BottomSheetState

class ExpandSheetOnShow(
    private val sheetState: BottomSheetState,
) {

    suspend operator fun invoke() = sheetState.expand()
}
