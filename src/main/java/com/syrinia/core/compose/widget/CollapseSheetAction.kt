/*
 * Lets a caller collapse the given bottom sheet from a coroutine.
 */
package com.syrinia.core.compose.widget

import com.dokar.sheets.BottomSheetState

internal class CollapseSheetAction(
    private val sheetState: BottomSheetState
) {
    suspend fun run() = sheetState.collapse()
}
