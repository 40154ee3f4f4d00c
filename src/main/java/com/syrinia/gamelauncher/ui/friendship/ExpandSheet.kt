/*
 * Expands a bottom sheet from composition; the effect is keyed on the state, so it reruns only for
 * a new state object.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dokar.sheets.BottomSheetState

@Composable
fun expandSheet(state: BottomSheetState) {
    LaunchedEffect(state) {
        state.expand()
    }
}

/**
 * Holds a sheet state as a suspend function object that expands that sheet each time it is
 * invoked.
 */
private class ExpandSheet(
    private val state: BottomSheetState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.expand()
    }
}
