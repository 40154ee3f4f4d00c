/*
 * Renders the submit text fully white when enabledState is true and at 0.6 alpha otherwise, so it
 * fades with the button. The RowScope receiver lets it be called only inside row content such as a
 * button's.
 */
package com.syrinia.gamelauncher.ui.player

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
internal fun RowScope.SubmitButtonLabel(enabledState: State<Boolean>) {
    Text(
        text = stringResource(id = R.string.submit_rating),
        color = Color.White.copy(alpha = if (enabledState.value) 1f else 0.6f),
        style = OXOTheme.typography.cta
    )
}
