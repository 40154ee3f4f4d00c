/*
 * Awaits peek on its bottom sheet; UserItemClick runs it with altSheetState.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.dokar.sheets.BottomSheetState

internal class PeekSheetOnClickAlt(
    private val state: BottomSheetState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.peek()
    }
}
