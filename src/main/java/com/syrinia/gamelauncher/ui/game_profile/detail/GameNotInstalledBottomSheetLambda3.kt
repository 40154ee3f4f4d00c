/*
 * Supplies a row-scoped label slot for the game-not-installed bottom sheet, using the cancel
 * string.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

internal object GameNotInstalledBottomSheetLambda3 {
    /**
     * Places one white Text from R.string.string_cancel in the RowScope, styled with OXOTheme's
     * cta typography; it handles no clicks itself.
     */
    val content: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(
                    id = R.string.string_cancel
                ),
                color = Color.White,
                style = OXOTheme.typography.cta
            )
        }
}
