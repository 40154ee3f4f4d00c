/*
 * Renders the cancel button label as white semibold body2 text from the string resource, ignoring
 * the row scope it receives.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.select_segment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * As an object, the same instance is supplied as slot content on every use.
 */
object CancelButtonLabelLambda : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text(text = stringResource(id = R.string.string_cancel), color = Color.White, fontWeight = FontWeight.SemiBold, style = OXOTheme.typography.body2)
    }

}
