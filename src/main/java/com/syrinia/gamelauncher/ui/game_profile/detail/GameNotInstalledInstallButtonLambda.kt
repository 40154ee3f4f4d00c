/*
 * Holds one shared composable that shows the localized install label as white cta-styled text.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Suppress("TestFunctionName")
object GameNotInstalledInstallButtonLambda {
    /**
     * The RowScope receiver means this lambda can only be invoked where a RowScope is available,
     * such as a row-scoped content slot.
     */
    val lambda: @Composable RowScope.() -> Unit =
        @Composable { Text(stringResource(R.string.install_game), color = Color.White, style = OXOTheme.typography.cta) }
}
