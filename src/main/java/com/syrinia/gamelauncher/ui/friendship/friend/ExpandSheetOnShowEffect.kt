/*
 * Expands the supplied bottom sheet state from a suspending caller.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import com.dokar.sheets.BottomSheetState

suspend fun ExpandSheetOnShowEffect(state: BottomSheetState) {
    state.expand()
}
