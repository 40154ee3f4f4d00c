/*
 * Awaits peek on its bottom sheet; UserItemClick runs it when peekFirst is true.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.dokar.sheets.BottomSheetState

internal class PeekSheetOnClick(
    private val state: BottomSheetState,
) : suspend () -> Unit {

    override suspend fun invoke() {
        state.peek()
    }
}
