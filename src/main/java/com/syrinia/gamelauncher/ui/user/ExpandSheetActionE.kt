/*
 * Suspending invoke that forwards to the held bottom sheet state's expand.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

class ExpandSheetActionE(private val sheetState: BottomSheetState) {

    suspend operator fun invoke() = sheetState.expand()
}
