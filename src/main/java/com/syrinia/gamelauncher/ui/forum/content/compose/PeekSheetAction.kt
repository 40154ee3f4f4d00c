/*
 * Suspending action that moves the bottom sheet to its peek state; call it from a coroutine.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.dokar.sheets.BottomSheetState

class PeekSheetAction(private val sheetState: BottomSheetState) {
    suspend operator fun invoke() {
        sheetState.peek()
    }
}
