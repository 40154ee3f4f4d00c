/*
 * Makes a modifier clickable so that a tap peeks the bottom sheet through PeekSheetClickAction,
 * with no ripple shown. The peek runs in the given scope, so that scope must still be active when
 * the tap happens.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dokar.sheets.BottomSheetState

/**
 * Ripple-free click modifier to peek bottom sheet
 */
private class PeekSheetClickModifier(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val sheetState: BottomSheetState
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so one interaction source persists across recompositions at this call site.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = PeekSheetClickAction(scope, sheetState),
        )
    }
}
