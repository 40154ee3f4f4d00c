/*
 * Suspends until the sheet state's expand call returns; call from a coroutine.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.dokar.sheets.BottomSheetState

suspend fun expandBottomSheet(bottomSheetState: BottomSheetState) {
    bottomSheetState.expand()
}
