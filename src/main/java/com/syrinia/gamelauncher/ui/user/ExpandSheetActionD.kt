/*
 * Holds a bottom sheet state and expands it when invoked from a coroutine.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

class ExpandSheetActionD(private val sheetState: BottomSheetState) {

    suspend operator fun invoke() = sheetState.expand()
}
