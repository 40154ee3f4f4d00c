/*
 * Draws the bottom sheet's drag handle in light gray with 16 dp of space above it, through one
 * shared instance.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dokar.sheets.DragHandle
import com.syrinia.core.compose.theme.lightGray

class BottomSheetDragHandle {
    @Composable
    operator fun invoke() {
        DragHandle(
            modifier = Modifier.padding(top = 16.dp),
            color = lightGray
        )
    }

    companion object {
        @JvmField
        val instance = BottomSheetDragHandle()
    }
}
