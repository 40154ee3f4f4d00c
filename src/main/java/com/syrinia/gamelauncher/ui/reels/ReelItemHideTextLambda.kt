/*
 * Supplies row content showing the hide string in white, centred over the full row width. It uses
 * the default text style, not a themed one.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.syrinia.gamelauncher.R

/**
 * Without fillMaxWidth, TextAlign.Center would have no room to centre in.
 */
internal val ReelItemHideTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.hide),
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        textAlign = TextAlign.Center
    )
}
