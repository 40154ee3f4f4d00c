/*
 * Waits for the bottom sheet's collapse call to return, then has the view model delete the friend.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.dokar.sheets.BottomSheetState

suspend fun CollapseSheetAndDeleteFriend(state: BottomSheetState, model: ChannelViewModel) {
    state.collapse()
    model.deleteFriend()
}
