/*
 * Asks the given bottom sheet state to expand; because the function suspends, it can only be
 * called from a coroutine.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.dokar.sheets.BottomSheetState

suspend fun expandBottomSheet(sheetState: BottomSheetState) {
    sheetState.expand()
}
