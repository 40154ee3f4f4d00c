/*
 * Collapses the given bottom sheet; being suspend, it must run in a coroutine.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

suspend fun CollapseSheet(state: BottomSheetState) {
    state.collapse()
}
