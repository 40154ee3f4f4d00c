/*
 * Renders the localized AI cut heading as one white lazy grid item, using the theme's h4 style.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
fun LazyGridItemScope.AICutListAiCutLabel() {
    // The 16dp top padding adds space above the heading. The LazyGridItemScope receiver means this
    // can only be called from inside a grid item.
    Text(
        stringResource(R.string.ai_cut), modifier = Modifier.padding(top = 16.dp), color = Color.White,
        style = OXOTheme.typography.h4
    )
}
