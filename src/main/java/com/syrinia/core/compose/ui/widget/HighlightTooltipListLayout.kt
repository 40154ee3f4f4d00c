/*
 * A composable lambda on HighlightTooltipScope fills its space with a LazyColumn whose items come
 * from multiStepActionsHandler, given the same scope and visibility state. The preview wraps it in
 * OXOTheme and HighlightTooltipLayout with a state starting at true.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.syrinia.core.compose.theme.OXOTheme

class HighlightTooltipListLayout(private val visibleState: MutableState<Boolean>) :
    @Composable HighlightTooltipScope.() -> Unit {
    @Composable
    override fun invoke(highlightScope: HighlightTooltipScope) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            multiStepActionsHandler(highlightScope, visibleState)
        }
    }
}

@Composable
@Preview
fun PreviewHighlightTooltip() {
    val isFound = remember { mutableStateOf(true) }
    OXOTheme {
        HighlightTooltipLayout { HighlightTooltipListLayout(isFound).invoke(this) }
    }
}
