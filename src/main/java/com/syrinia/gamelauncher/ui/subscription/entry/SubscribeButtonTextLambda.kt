/*
 * Holds a composable lambda with a RowScope receiver, so it can only run inside a row-style
 * content scope. It draws the R.string.subscribe label in white with OXOTheme's cta typography.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

internal object SubscribeButtonTextLambda {

    val lambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.subscribe),
            color = Color.White,
            style = OXOTheme.typography.cta,
        )
    }
}
