/*
 * Wraps BottomSheetState.expand() as a suspend callable, so it must be invoked from a coroutine.
 */
package com.syrinia.gamelauncher.ui.chat.chat_entry

import com.dokar.sheets.BottomSheetState

class ExpandBottomSheetCoroutine(private val sheetState: BottomSheetState) {
    suspend operator fun invoke() {
        sheetState.expand()
    }
}
