/*
 * Expands the bottom sheet once on entering composition, and again only when a different
 * sheetState is passed.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.dokar.sheets.BottomSheetState

@Composable
fun ExpandSheetEffect(sheetState: BottomSheetState) {
    LaunchedEffect(sheetState) {
        sheetState.expand()
    }
}
