/*
 * A click handler that runs the given callback, then collapses the bottom sheet in a coroutine on
 * the supplied scope.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NotFriendClickAction(
    private val onClick: () -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState
) : () -> Unit {

    override fun invoke() {
        // onClick returns before the collapse coroutine is launched.
        onClick()
        scope.launch { CollapseSheetLambdaF(sheetState)() }
    }
}
