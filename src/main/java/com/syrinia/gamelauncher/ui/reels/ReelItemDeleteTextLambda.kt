/*
 * Supplies row content for a delete entry: the delete string, centred, in the body2 style from
 * OXOTheme recoloured pink and made semi-bold.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.pink
import com.syrinia.gamelauncher.R

/**
 * The RowScope receiver lets this fill a row content slot. fillMaxWidth stretches the text across
 * the whole row, so TextAlign.Center centres it in the row rather than within the text's own
 * width.
 */
internal val ReelItemDeleteTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.delete),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = OXOTheme.typography.body2.copy(
            color = pink,
            fontWeight = FontWeight.SemiBold
        )
    )
}
