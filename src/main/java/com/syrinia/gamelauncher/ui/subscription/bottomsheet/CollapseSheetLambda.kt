/*
 * Invoking an instance runs the held BottomSheetState's suspending collapse, so it must be called
 * from a coroutine.
 */
package com.syrinia.gamelauncher.ui.subscription.bottomsheet

import com.dokar.sheets.BottomSheetState

class CollapseSheetLambda(private val bottomSheetState: BottomSheetState) {

    suspend operator fun invoke() {
        bottomSheetState.collapse()
    }
}
