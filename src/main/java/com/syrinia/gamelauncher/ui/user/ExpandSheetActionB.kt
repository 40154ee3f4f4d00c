/*
 * Wraps a bottom sheet state so expanding it is one suspending call.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

class ExpandSheetActionB(private val sheetState: BottomSheetState) {

    suspend operator fun invoke() = sheetState.expand()
}
