/*
 * Builds a Modifier that makes an element clickable with no visual indication, and each click
 * launches expansion of the bottom sheet through ExpandSheetOnClick.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class NoRippleClickableModifier(
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
) {
    @SuppressLint("ComposableModifierFactory")
    @Composable
    fun invoke(modifier: Modifier): Modifier {
        // remember keeps one interaction source across recompositions, which is why invoke must
        // run inside composition.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            indication = null,
            interactionSource = interactionSource,
            onClick = ExpandSheetOnClick(scope, sheetState),
        )
    }
}
