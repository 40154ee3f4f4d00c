/*
 * Builds a suspend block that collapses the given bottom sheet when launched in a coroutine scope.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope

internal fun CollapseSheetLambda(sheetState: BottomSheetState): suspend CoroutineScope.() -> Unit = {
    sheetState.collapse()
}
