/*
 * Renders the subscription_manage string as white text in the theme's cta style, for use inside
 * row content.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

object ManageButtonLabel {
    
    /**
     * The body never uses the RowScope receiver; it only limits calls to row content lambdas.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text  = stringResource(id = R.string.subscription_manage),
            color = Color.White,
            style = OXOTheme.typography.cta)
    }
}
