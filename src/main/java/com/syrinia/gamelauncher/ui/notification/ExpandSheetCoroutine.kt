/*
 * Expands the held bottom sheet state whenever the instance is called.
 */
package com.syrinia.gamelauncher.ui.notification

import com.dokar.sheets.BottomSheetState

class ExpandSheetCoroutine(
    private val state: BottomSheetState
) {
    suspend operator fun invoke() {
        state.expand()
    }
}
