/*
 * Shows a MoreItemPlaceholder tile with the same 180 by 240 dp size and 16 dp rounded clip as the
 * carousel loading tile. It is filled with black at 20 percent alpha and labelled with the
 * no_more_game_resume string.
 */
package com.syrinia.gamelauncher.ui.user.resume

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.community.MoreItemPlaceholder

/**
 * stringResource resolves the text during composition, so the label follows the current resources
 * and locale.
 */
internal val GameResumeCarouselMorePlaceholderLambda: @Composable LazyItemScope.() -> Unit = {
    MoreItemPlaceholder(
        modifier = Modifier
            .width(180.dp)
            .height(240.dp)
            .clip(RoundedCornerShape(16.dp)),
        color = Color.Black.copy(alpha = 0.2F),
        text = stringResource(R.string.no_more_game_resume),
    )
}
