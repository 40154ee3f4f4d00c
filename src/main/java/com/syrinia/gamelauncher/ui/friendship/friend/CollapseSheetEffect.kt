/*
 * Collapses the given bottom sheet state from inside a coroutine.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import com.dokar.sheets.BottomSheetState

suspend fun CollapseSheetEffect(state: BottomSheetState) {
    state.collapse()
}
