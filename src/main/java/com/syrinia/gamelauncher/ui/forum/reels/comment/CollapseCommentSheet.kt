/*
 * Lets a coroutine collapse the held bottom sheet by invoking this object.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

import com.dokar.sheets.BottomSheetState

internal class CollapseCommentSheet(
    private val sheetState: BottomSheetState,
) {
    suspend operator fun invoke() = sheetState.collapse()
}
