/*
 * Builds a file-private suspend block that collapses the given bottom sheet when run in a
 * coroutine.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope

private fun CollapseSheetTask(sheetState: BottomSheetState): suspend CoroutineScope.() -> Unit = {
    sheetState.collapse()
}
