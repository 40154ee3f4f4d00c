/*
 * Adds a suspending collapse extension on BottomSheetState that calls this.collapse().
 */
package com.syrinia.gamelauncher.ui.forum.content

import com.dokar.sheets.BottomSheetState

suspend fun BottomSheetState.collapse() {
    this.collapse()
}
