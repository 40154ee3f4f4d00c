/*
 * Invoking an instance runs the held BottomSheetState's suspending expand, so it must be called
 * from a coroutine.
 */
package com.syrinia.gamelauncher.ui.subscription.bottomsheet

import com.dokar.sheets.BottomSheetState

class ExpandSheetLambda(private val bottomSheetState: BottomSheetState) {

    suspend operator fun invoke() {
        bottomSheetState.expand()
    }
}
