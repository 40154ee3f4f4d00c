/*
 * Expands the given bottom sheet from a coroutine through its suspending expand call.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.dokar.sheets.BottomSheetState

private suspend fun expandSheetAction(sheetState: BottomSheetState){
    sheetState.expand()
}
