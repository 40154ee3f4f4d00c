/*
 * Suspends while it collapses the given bottom sheet through its collapse() call.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.dokar.sheets.BottomSheetState

private suspend fun CollapseSheetEffect(state: BottomSheetState) = state.collapse()
