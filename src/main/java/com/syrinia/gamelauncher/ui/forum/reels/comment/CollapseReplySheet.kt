/*
 * Invoking this object collapses its held sheet state; the call must run inside a coroutine.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

import com.dokar.sheets.BottomSheetState

internal class CollapseReplySheet(
    private val sheetState: BottomSheetState,
) {
    suspend operator fun invoke() = sheetState.collapse()
}
