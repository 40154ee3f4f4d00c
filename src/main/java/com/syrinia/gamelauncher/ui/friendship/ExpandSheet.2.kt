package com.syrinia.gamelauncher.ui.friendship

import com.dokar.sheets.BottomSheetState

private class ExpandSheet(
    private val state: BottomSheetState,
) : suspend () -> Unit {
    /**
     * This suspends until expand returns, so it must run inside a coroutine.
     */
    override suspend fun invoke() {
        state.expand()
    }
}
