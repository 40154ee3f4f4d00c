/*
 * Collapses the given bottom sheet; callers must run it in a coroutine.
 */
package com.syrinia.gamelauncher.ui.user.invite

import com.dokar.sheets.BottomSheetState

suspend fun CollapseSheetAction(sheetState: BottomSheetState) {
    sheetState.collapse()
}
