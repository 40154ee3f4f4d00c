/*
 * Renders the reset button label from the string resource in the theme's pink color, semibold,
 * body2 typography; the row scope parameter goes unused.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.select_segment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.pink
import com.syrinia.gamelauncher.R

/**
 * One shared instance serves every caller, since the object holds no state.
 */
object ResetButtonLabelLambda : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text(text = stringResource(id = R.string.reset), color = pink, fontWeight = FontWeight.SemiBold, style = OXOTheme.typography.body2)
    }

}
