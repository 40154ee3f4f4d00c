/*
 * Supplies a lazy-list item that shows the latest-posts section title as white text in the theme's
 * h4 style.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * Padding is asymmetric: a 20dp start inset, 8dp above and 4dp below, with nothing on the end
 * side.
 */
internal val CommunityRouteLambda3: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.padding(start = 20.dp, top = 8.dp, bottom = 4.dp)
    ) {
        Text(
            text = stringResource(R.string.latest_posts),
            color = Color.White,
            style = OXOTheme.typography.h4
        )
    }
}
