/*
 * Expands the given bottom sheet state as a suspend call, so it must run inside a coroutine.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.dokar.sheets.BottomSheetState

suspend fun expandBottomSheetTask(sheetState: BottomSheetState) {
    sheetState.expand()
}
