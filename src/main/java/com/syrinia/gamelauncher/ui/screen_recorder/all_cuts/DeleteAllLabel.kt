/*
 * Draws one fixed label in white text, and the RowScope receiver means it can only be called
 * inside a Row.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.all_cuts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun RowScope.DeleteAllLabel() {
    Text("刪除全部", color = Color.White)
}
