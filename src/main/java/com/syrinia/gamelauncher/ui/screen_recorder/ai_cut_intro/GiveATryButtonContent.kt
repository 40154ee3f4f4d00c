/*
 * Renders the give-a-try label as button content: calling the object like a function with the
 * button's row scope emits one white Text in the theme's cta style.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_intro

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

object GiveATryButtonContent {
    @Composable
    operator fun invoke(buttonScope: RowScope) = with(buttonScope) {
        Text(
            text = stringResource(id = R.string.give_a_try),
            color = Color.White,
            style = OXOTheme.typography.cta,
        )
    }
}
