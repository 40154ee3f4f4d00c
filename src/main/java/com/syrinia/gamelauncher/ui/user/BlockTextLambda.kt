/*
 * Row-scoped button label content that shows the localized block string in white.
 */
package com.syrinia.gamelauncher.ui.user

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
 * fillMaxWidth together with TextAlign.Center centers the label across the whole slot width rather
 * than just within the text's own measured width.
 */
internal val BlockTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.block),
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        textAlign = TextAlign.Center,
    )
}
