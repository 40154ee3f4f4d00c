/*
 * Collapses the held bottom sheet when invoked from a coroutine.
 */
package com.syrinia.gamelauncher.ui.forum.comment

import com.dokar.sheets.BottomSheetState

class CollapseSheetAction(
    private val sheetState: BottomSheetState,
) {
    suspend operator fun invoke() = sheetState.collapse()
}
