/*
 * Expands the bottom sheet once per distinct state object, keyed through LaunchedEffect.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dokar.sheets.BottomSheetState

@Composable
fun expandSheetNested(state: BottomSheetState) {
    LaunchedEffect(state) {
        state.expand()
    }
}
