/*
 * Wraps a bottom sheet state; invoking suspends on the state's collapse call.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

class CollapseSheetActionC(private val sheetState: BottomSheetState) {

    suspend operator fun invoke() = sheetState.collapse()
}
