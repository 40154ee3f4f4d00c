/*
 * Renders the check-tutorial label as button content: calling the object like a function with the
 * button's row scope emits one Text in secondaryBlue, using the theme's h4 style.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_intro

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.secondaryBlue
import com.syrinia.gamelauncher.R

object CheckTutorialButtonContent {
    @Composable
    operator fun invoke(buttonScope: RowScope) = with(buttonScope) {
        Text(
            text = stringResource(id = R.string.check_tutorial),
            color = secondaryBlue,
            style = OXOTheme.typography.h4,
        )
    }
}
