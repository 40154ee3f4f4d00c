/*
 * Supplies a reusable button label: the import-videos string in white, styled with the theme's
 * call-to-action typography.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

object ImportVideosButtonLabel {
    /**
     * Its RowScope receiver matches the content slot that Material buttons take, so it can be
     * passed in directly.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.import_videos),
            color = Color.White,
            style = OXOTheme.typography.cta
        )
    }
}
