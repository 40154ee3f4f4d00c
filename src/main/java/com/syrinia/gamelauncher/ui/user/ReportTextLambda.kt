/*
 * Row-scoped button label showing the localized report string, centered and white, laid out the
 * same way as the block label.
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
 * fillMaxWidth with TextAlign.Center keeps the text centered over the full slot width; no
 * typography style is given, so the ambient text style applies.
 */
internal val ReportTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.string_report),
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        textAlign = TextAlign.Center,
    )
}
