/*
 * Awaits the sheet's suspending collapse, then runs onCollapsed if one is given.
 */
package com.syrinia.gamelauncher.ui.invitation

import com.dokar.sheets.BottomSheetState

suspend fun CollapseSheetCoroutine(state: BottomSheetState, onCollapsed: (() -> Unit)?) {
    state.collapse()
    onCollapsed?.invoke()
}
