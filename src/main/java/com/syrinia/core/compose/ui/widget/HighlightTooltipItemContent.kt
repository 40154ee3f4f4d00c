/*
 * Renders one lazy list row as a white rounded card showing "Item index". The row at index 4 also
 * gets panoramaPointModifier, which receives the shared tooltip scope and visibility state.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.syrinia.core.compose.extension.conditional

class HighlightTooltipItemContent(
    private val scope: HighlightTooltipScope,
    private val visibleState: MutableState<Boolean>
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The outer 24dp padding sits outside the white background as a margin, and the inner 16dp
        // padding sits inside it. The conditional modifier comes between them, at the card's own
        // bounds.
        Box(
            modifier =
                Modifier.fillMaxWidth().padding(24.dp)
                    .background(color = Color.White, shape = RoundedCornerShape(8.dp))
                    .conditional(index == 4) { panoramaPointModifier(scope, visibleState) }
                    .padding(16.dp)
        ) { Text(text = "Item $index", color = Color.Red) }
    }
}
