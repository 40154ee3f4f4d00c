/*
 * Draws the localized "today" label as a lazy-grid item in white body3 text. It takes no data, so
 * it looks the same wherever it is placed.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
fun LazyGridItemScope.TodayLabelContent() {
  Text(stringResource(R.string.today), color = Color.White, style = OXOTheme.typography.body3)
}
