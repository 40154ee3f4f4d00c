/*
 * Calls peek on the given bottom sheet state within a coroutine.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import com.dokar.sheets.BottomSheetState

suspend fun PeekSheetEffect(state: BottomSheetState) {
    state.peek()
}
