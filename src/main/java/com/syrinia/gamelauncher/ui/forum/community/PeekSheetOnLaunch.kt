/*
 * Moves the held bottom sheet to its peek state; invoke suspends, needing a coroutine.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.dokar.sheets.BottomSheetState

class PeekSheetOnLaunch(
    private val sheetState: BottomSheetState,
) {

    suspend operator fun invoke() = sheetState.peek()
}
