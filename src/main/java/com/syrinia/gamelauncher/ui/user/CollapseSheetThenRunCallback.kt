/*
 * Collapses the sheet, runs any pending callback once, then calls checkFriendIntro.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState

internal suspend fun CollapseSheetThenRunCallback(
    sheetState: BottomSheetState,
    model: UserProfileViewModel,
    pendingCallback: MutableState<(() -> Any?)?>
) {
    sheetState.collapse()
    pendingCallback.value?.invoke()
    // Cleared after running so a later call does not invoke it again.
    pendingCallback.value = null
    model.checkFriendIntro()
}
