/*
 * Expands the given bottom sheet; being suspend, it must run in a coroutine.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

suspend fun ExpandSheet(state: BottomSheetState) {
    state.expand()
}
