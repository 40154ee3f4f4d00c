/*
 * Invoking this object from a coroutine collapses the held sheet state and returns collapse's
 * result.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

import com.dokar.sheets.BottomSheetState

/** Collapses the bottom sheet. */
internal class CollapseSheetAction(
    private val sheetState: BottomSheetState,
) {
    suspend operator fun invoke() = sheetState.collapse()
}
