/*
 * Shows the localized close label as plain white text in the theme's call-to-action style, with no
 * size range or line limit.
 */
package com.syrinia.gamelauncher.ui.invitation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

object CloseButtonTextSlot {
    @Composable
    operator fun invoke(scope: RowScope) {
        // An explicit color overrides any color the cta style carries.
        Text(
            text = stringResource(R.string.close),
            color = Color.White,
            style = OXOTheme.typography.cta,
        )
    }
}
