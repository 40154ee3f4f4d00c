/*
 * Emits the publish_to_oxo string as white, centred text in the theme's cta style, inside the
 * caller's Row.
 */
package com.syrinia.gamelauncher.ui.player

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
fun RowScope.PublishToOxoLabel() {
    // TextAlign.Center only shows when the Text is wider than its content, e.g. when it is given a
    // weight.
    Text(
        text = stringResource(id = R.string.publish_to_oxo),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = OXOTheme.typography.cta
    )
}
