/*
 * Wraps a bottom sheet state so callers can collapse it with one suspending call.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

class CollapseSheetActionA(private val sheetState: BottomSheetState) {

    suspend operator fun invoke() = sheetState.collapse()
}
