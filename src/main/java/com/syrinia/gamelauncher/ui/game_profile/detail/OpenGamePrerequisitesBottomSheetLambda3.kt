/*
 * Supplies a row-scoped label slot for the open-game prerequisites bottom sheet, using the
 * not-add-now string.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

internal object OpenGamePrerequisitesBottomSheetLambda3 {
    /**
     * The white text uses OXOTheme's cta typography and has no click handling of its own.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.game_profile_prerequisites_not_add_now), color = Color.White, style = OXOTheme.typography.cta)
    }
}
