/*
 * Draws the "earlier" section heading inside a lazy grid item: a white label, preceded by a 16.dp
 * gap only when the given video list has items.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * The list is only checked for emptiness and its items are never read. Because this is an
 * extension on LazyGridItemScope, it can only be called from within a grid item block.
 */
@Composable
internal fun LazyGridItemScope.EarlierVideosHeaderItem(
    videos: List<ExternalVideoUIModel>
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With an empty list the spacer is skipped, so the earlier label becomes the column's
        // first child.
        if (videos.isNotEmpty()) {
            Spacer(Modifier.height(16.dp))
        }
        Text(
            text = stringResource(id = R.string.earlier),
            color = Color.White,
            style = OXOTheme.typography.body3
        )
    }
}
