/*
 * Wraps the suspending expand call on a bottom sheet state as an invokable action.
 */
package com.syrinia.gamelauncher.ui.user.profile

import com.dokar.sheets.BottomSheetState

/**
 * Expands the bottom sheet
 */
internal class ExpandBottomSheetAction(
    private val sheetState: BottomSheetState,
) {
    suspend operator fun invoke() = sheetState.expand()
}
