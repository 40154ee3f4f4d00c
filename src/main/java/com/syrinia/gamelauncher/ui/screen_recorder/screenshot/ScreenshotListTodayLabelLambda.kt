/*
 * Draws the "today" section heading in a screenshot grid, in white body3 text from the app theme.
 * Like the earlier label, it is declared on LazyGridItemScope, so it must be called inside a lazy
 * grid item block.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
fun LazyGridItemScope.ScreenshotListTodayLabelLambda() {
    // These padding values match the earlier label, so switching between the two headings keeps
    // the grid spacing the same.
    Text(
        modifier = Modifier.padding(top = 6.dp, bottom = 2.dp),
        text = stringResource(id = R.string.today),
        color = Color.White,
        style = OXOTheme.typography.body3
    )
}
