/*
 * Wraps a bottom sheet state so collapsing it is one suspending call.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

class CollapseSheetActionB(private val sheetState: BottomSheetState) {

    suspend operator fun invoke() = sheetState.collapse()
}
