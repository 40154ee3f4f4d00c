/*
 * Starts expanding the sheet when first composed; passing a new state instance restarts the
 * effect.
 */
package com.syrinia.gamelauncher.ui.forum.comment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dokar.sheets.BottomSheetState

@Composable
fun ExpandBottomSheetOnStartEffect(
    state: BottomSheetState,
) = LaunchedEffect(state) { state.expand() }
