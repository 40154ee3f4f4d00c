/*
 * Defines lazy-list item content: a full-width row, start-aligned and vertically centered, holding
 * the localized hottest-video heading in white h4 text.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * The LazyItemScope receiver means it can only be passed where a lazy list expects item content.
 */
internal val HottestVideoTitleLambda: @Composable LazyItemScope.() -> Unit = {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 4.dp),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        // Resolved during composition, so the heading follows the current locale.
        val prefix = stringResource(R.string.game_profile_hottest_video)
        Text(
            text = prefix, color = Color.White, style = OXOTheme.typography.h4
        )
    }
}
