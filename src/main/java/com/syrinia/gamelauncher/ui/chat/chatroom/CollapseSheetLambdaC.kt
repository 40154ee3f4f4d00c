/*
 * Keeps a bottom sheet state and collapses that sheet when invoked from a coroutine.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.dokar.sheets.BottomSheetState

class CollapseSheetLambdaC(private val state: BottomSheetState) {
    suspend operator fun invoke() {
        state.collapse()
    }
}
