/*
 * Supplies a row-scoped label slot for the game-not-installed bottom sheet.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

internal object GameNotInstalledBottomSheetLambda2 {
    /**
     * Places one white Text from R.string.install_game in the RowScope, styled with OXOTheme's cta
     * typography; it handles no clicks itself.
     */
    val content: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(
                    id = R.string.install_game
                ),
                color = Color.White,
                style = OXOTheme.typography.cta
            )
        }
}
