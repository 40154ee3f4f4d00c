/*
 * Collapses the passed bottom sheet from a coroutine, since it suspends.
 */
package com.syrinia.gamelauncher.ui.user.invite

import com.dokar.sheets.BottomSheetState

suspend fun CollapseSheetRoutine(sheetState: BottomSheetState) {
    sheetState.collapse()
}
