/*
 * Provides RowScope content that shows the localized not-add-now label in white cta text, styled
 * the same way as the add-in-launcher label.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * It holds no state, so this one shared value can fill any Row slot.
 */
internal val NotAddNowButtonLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.game_profile_prerequisites_not_add_now),
                color = Color.White,
                style = OXOTheme.typography.cta
            )
        }
