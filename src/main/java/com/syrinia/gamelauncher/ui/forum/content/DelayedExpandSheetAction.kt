/*
 * Suspends for one second, then expands the receiving bottom sheet.
 */
package com.syrinia.gamelauncher.ui.forum.content

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.delay

suspend fun BottomSheetState.DelayedExpandSheetAction() {
    delay(1000L)
    expand()
}
