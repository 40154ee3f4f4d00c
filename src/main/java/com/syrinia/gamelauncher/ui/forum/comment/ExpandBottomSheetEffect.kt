/*
 * Expands the given bottom sheet on first composition, and again whenever a different state object
 * is passed.
 */
package com.syrinia.gamelauncher.ui.forum.comment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dokar.sheets.BottomSheetState

@Composable
fun ExpandBottomSheetEffect(
    state: BottomSheetState,
) = LaunchedEffect(state) { state.expand() }
