/*
 * Defines a reusable grid-cell composable that shows the localized "earlier" section label in
 * white text.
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

/**
 * Because it is typed as a LazyGridItemScope extension, it can be passed directly as a grid item's
 * content. Its 6dp top and 2dp bottom padding match TodayLabelItem.
 */
internal val EarlierLabelItem: @Composable LazyGridItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.earlier),
        modifier = Modifier.padding(top = 6.dp, bottom = 2.dp),
        color = Color.White,
        style = OXOTheme.typography.body3,
    )
}
