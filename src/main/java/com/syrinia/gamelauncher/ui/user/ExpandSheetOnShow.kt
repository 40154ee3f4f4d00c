/*
 * Expands a bottom sheet, either directly or through a holder that keeps the state.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

internal suspend fun ExpandSheetOnShow(state: BottomSheetState) =
    state.expand()

/**
 * Expands the bottom sheet.
 */
internal class ExpandSheetOnShow(
    private val state: BottomSheetState,
) {
    // The operator lets an instance be called like a function.
    suspend operator fun invoke() {
        state.expand()
    }
}
