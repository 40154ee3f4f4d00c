/*
 * Wraps the sheets library's DragHandle in a callable object, DragHandleSlot(), that draws it with
 * 16 dp of top padding and the theme's lightGray color.
 */
package com.syrinia.gamelauncher.ui.login.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dokar.sheets.DragHandle
import com.syrinia.core.compose.theme.lightGray

object DragHandleSlot {
    @Composable
    operator fun invoke() {
        DragHandle(
            modifier = Modifier.padding(top = 16.dp),
            color = lightGray
        )
    }
}
