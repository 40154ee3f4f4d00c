/*
 * Suspending action that expands the bottom sheet; call it from a coroutine.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.dokar.sheets.BottomSheetState

class ExpandSheetAction(private val sheetState: BottomSheetState) {
    suspend operator fun invoke() {
        sheetState.expand()
    }
}
