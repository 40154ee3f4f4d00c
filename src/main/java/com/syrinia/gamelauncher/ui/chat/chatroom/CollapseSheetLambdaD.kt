/*
 * Keeps a bottom sheet state and suspends to collapse that sheet when called.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.dokar.sheets.BottomSheetState

class CollapseSheetLambdaD(private val state: BottomSheetState) {
    suspend operator fun invoke() {
        state.collapse()
    }
}
