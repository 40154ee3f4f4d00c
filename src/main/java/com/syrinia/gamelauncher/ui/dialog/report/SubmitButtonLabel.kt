/*
 * Supplies the white, cta-styled submit label as a RowScope lambda, the shape Material button
 * content slots take.
 */
package com.syrinia.gamelauncher.ui.dialog.report

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

object SubmitButtonLabel {
    /**
     * The text is read from string resources, so it follows the device locale.
     */
    val instance: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.string_submit), color = Color.White, style = OXOTheme.typography.cta) }
}
