/*
 * Supplies a row-scoped label slot for the publish-post prerequisites bottom sheet, using the
 * add-in-launcher string.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

internal object PublishPostPrerequisitesBottomSheetLambda2 {
    /**
     * This text matches the open-game prerequisites label: white, cta typography, and no click
     * handling of its own.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.game_profile_prerequisites_add_in_launcher), color = Color.White, style = OXOTheme.typography.cta)
    }
}
