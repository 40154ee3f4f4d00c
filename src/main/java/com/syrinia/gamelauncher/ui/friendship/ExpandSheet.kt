package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dokar.sheets.BottomSheetState

@Composable
fun expandSheet(state: BottomSheetState) {
    // Keyed on the state object, so the expand runs once per state instance rather than on each
    // recomposition.
    LaunchedEffect(state) {
        state.expand()
    }
}
