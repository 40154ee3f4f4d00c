/*
 * Supplies a button's row content: the subscription_manage string in black, using the theme's cta
 * text style.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.gamelauncher.R

object CtaButtonLabelLambda {
    /**
     * The RowScope receiver lets this fill a row-scoped content slot, though the scope itself is
     * never used.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(id = R.string.subscription_manage),
            color = oxoBlack,
            style = OXOTheme.typography.cta
        )
    }
}
