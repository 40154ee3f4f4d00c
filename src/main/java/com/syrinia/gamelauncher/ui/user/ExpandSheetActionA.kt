/*
 * Wraps a bottom sheet state so callers can expand it with one suspending call.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

class ExpandSheetActionA(private val sheetState: BottomSheetState) {

    suspend operator fun invoke() = sheetState.expand()
}
