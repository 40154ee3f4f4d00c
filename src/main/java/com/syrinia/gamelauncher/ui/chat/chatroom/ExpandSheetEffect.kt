/*
 * Suspends while it expands the given bottom sheet through its expand() call.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.dokar.sheets.BottomSheetState

private suspend fun ExpandSheetEffect(state: BottomSheetState) = state.expand()
