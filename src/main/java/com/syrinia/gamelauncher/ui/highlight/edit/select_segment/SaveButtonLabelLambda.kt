/*
 * Renders the save label as white text in the theme's cta style.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.select_segment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

object SaveButtonLabelLambda : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // Unlike the cancel and reset labels, no weight is forced here, so it comes from the cta
        // style.
        Text(text = stringResource(id = R.string.string_save), color = Color.White, style = OXOTheme.typography.cta)

    }
}
