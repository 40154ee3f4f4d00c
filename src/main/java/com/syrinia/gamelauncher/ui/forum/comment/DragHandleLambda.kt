/*
 * Holds a stored composable lambda that draws the sheets library's drag handle in light gray with
 * 16dp top padding, so it can be reused as slot content.
 */
package com.syrinia.gamelauncher.ui.forum.comment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dokar.sheets.DragHandle
import com.syrinia.core.compose.theme.lightGray

internal val DragHandleLambda: @Composable () -> Unit = {
    DragHandle(
        modifier = Modifier.padding(top = 16.dp),
        color = lightGray
    )
}
