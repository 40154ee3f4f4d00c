/*
 * Expands the given bottom sheet state from inside a suspending call.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import com.dokar.sheets.BottomSheetState

suspend fun ExpandSheetEffect(state: BottomSheetState) {
    state.expand()
}
