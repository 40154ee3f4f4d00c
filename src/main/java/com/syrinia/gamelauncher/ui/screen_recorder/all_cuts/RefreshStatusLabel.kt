/*
 * Shows one fixed white text label, and because it extends RowScope it can only be placed in a
 * Row's content.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.all_cuts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun RowScope.RefreshStatusLabel() {
    Text("更新狀態", color = Color.White)
}
