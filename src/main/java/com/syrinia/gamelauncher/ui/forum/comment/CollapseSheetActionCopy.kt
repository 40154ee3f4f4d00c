/*
 * Collapses the held bottom sheet when invoked, suspending until the collapse call returns.
 */
package com.syrinia.gamelauncher.ui.forum.comment

import com.dokar.sheets.BottomSheetState

class CollapseSheetActionCopy(
    private val sheetState: BottomSheetState,
) {
    suspend operator fun invoke() = sheetState.collapse()
}
