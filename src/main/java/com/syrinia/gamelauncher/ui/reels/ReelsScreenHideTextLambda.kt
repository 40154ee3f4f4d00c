/*
 * Supplies row content for a hide action: the hide string, centred, in OXOTheme's body2 style with
 * white colour and semi-bold weight.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * RowScope lets this be used as a row's content. fillMaxWidth spans the row, so TextAlign.Center
 * places the text in the row's middle.
 */
internal val ReelsScreenHideTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.hide), modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = OXOTheme.typography.body2.copy(
            color = Color.White,
            fontWeight = FontWeight.SemiBold
        )
    )
}
