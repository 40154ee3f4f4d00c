/*
 * Stores a BottomSheetState, and its invoke suspends, so it must be launched in a coroutine.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

/**
 * Collapses the bottom sheet.
 */
internal class CollapseSheetOnHide(
    private val state: BottomSheetState,
) {
    suspend operator fun invoke() {
        state.collapse()
    }
}
