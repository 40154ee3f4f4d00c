package com.syrinia.gamelauncher.ui.user.resume.detail

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.delay

// Expands the sheet after a one-second delay.
suspend fun ExpandSheetCoroutine(
    sheetState: BottomSheetState,
) {
    // The caller suspends one second; cancelling during the delay skips the expand.
    delay(1000L)

    sheetState.expand()
}
