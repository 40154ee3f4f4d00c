/*
 * Logs a profile click, then launches a coroutine on scope to peek one of two bottom sheets.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class UserItemClick(
    private val peekFirst: Boolean,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val altSheetState: BottomSheetState,
) : () -> Unit {

    override fun invoke() {
        Analytics.logClickProfile()
        // True peeks sheetState and false peeks altSheetState; launch does not wait, so invoke
        // returns before the peek completes.
        if (peekFirst) {
            scope.launch { PeekSheetOnClick(state = sheetState).invoke() }
        } else {
            scope.launch { PeekSheetOnClickAlt(state = altSheetState).invoke() }
        }
    }
}
