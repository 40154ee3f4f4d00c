/*
 * Waits 2000 ms, then launches the expand on the given scope and returns without waiting for it.
 */
package com.syrinia.gamelauncher.ui.user.invite

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun DelayedExpandSheet(
    scope: CoroutineScope,
    sheetState: BottomSheetState
) {
    delay(2000)
    scope.launch {
        sheetState.expand()
    }
}
