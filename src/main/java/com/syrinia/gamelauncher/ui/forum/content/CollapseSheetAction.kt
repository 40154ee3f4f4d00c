/*
 * Suspending extension that collapses the receiving bottom sheet through its collapse call.
 */
package com.syrinia.gamelauncher.ui.forum.content

import com.dokar.sheets.BottomSheetState

suspend fun BottomSheetState.CollapseSheetAction() {
    collapse()
}
