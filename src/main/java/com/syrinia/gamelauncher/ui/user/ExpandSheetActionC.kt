/*
 * Wraps a bottom sheet state; invoking suspends on the state's expand call.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

class ExpandSheetActionC(private val sheetState: BottomSheetState) {

    suspend operator fun invoke() = sheetState.expand()
}
