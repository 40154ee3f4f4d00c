/*
 * Collapses the given bottom sheet through its suspending collapse call, so callers must be in a
 * coroutine.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

internal suspend fun collapseSheet(state: BottomSheetState) {
    state.collapse()
}
