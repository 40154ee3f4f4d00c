package com.syrinia.gamelauncher.ui.chat.chatroom

import com.dokar.sheets.BottomSheetState

/**
 * @description: 展开bottomSheet
 */
private suspend fun ExpandSheetOnceEffect(state: BottomSheetState) = state.expand()
