/*
 * Provides the start AI cut button label as row content: white text from the start_ai_cut string,
 * styled with the theme's h4 typography.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * The RowScope receiver lets callers drop this lambda straight into any slot that expects row
 * content.
 */
internal val ExternalVideoRouteStartAiCutLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.start_ai_cut),
        color = Color.White,
        style = OXOTheme.typography.h4,
    )
}
