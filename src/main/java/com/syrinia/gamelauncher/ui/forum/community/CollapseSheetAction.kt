/*
 * Collapses the given bottom sheet from a coroutine through its suspending collapse call.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.dokar.sheets.BottomSheetState

private suspend fun collapseSheetAction(sheetState: BottomSheetState) {
    sheetState.collapse()
}
