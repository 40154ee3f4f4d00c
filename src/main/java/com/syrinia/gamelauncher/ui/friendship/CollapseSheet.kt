/*
 * Collapses the given bottom sheet once when composed, and again whenever a different state object
 * is passed.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dokar.sheets.BottomSheetState

@Composable
fun collapseSheet(state: BottomSheetState) {
    LaunchedEffect(state) {
        state.collapse()
    }
}
