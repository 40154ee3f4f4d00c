/*
 * Draws the header above the original-videos list in a Column aligned top-start. It shows a white
 * count line, then a 12dp gap, then a grey synced-tooltip description with 1.2em line height, then
 * a 4dp trailing gap.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.gamelauncher.R

class OriginalVideosHeader(private val state: YTOriginalVideosState) {

    @Composable
    fun LazyItemScope.Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The count includes only videos whose state is still ORIGINAL, so classified or
            // unclassified videos drop out. For example, 5 videos with 2 classified gives 3. The
            // count is taken from the state passed to the constructor each time Content composes.
            Text(
                text = stringResource(
                    id = R.string.yt_original_video_count,
                    state.originalVideos.count { it.state == YtVideoState.ORIGINAL }
                ),
                color = Color.White,
                style = OXOTheme.typography.body2
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.tooltips_description_synced),
                color = lightGrey,
                style = OXOTheme.typography.body3,
                lineHeight = 1.2.em
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
