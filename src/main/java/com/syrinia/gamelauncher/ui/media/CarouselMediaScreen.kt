/*
 * Shows a full-screen gallery of media items that the user swipes through sideways, opening at the
 * given index, with a back button drawn over the top-left corner. Each page picks its content by
 * media type: a YouTube player for videos or a zoomable photo for pictures. The video player keeps
 * its last reported second in remembered state and passes it back as the start time, and it shows
 * or hides the system bars as the player enters or leaves full screen.
 */
package com.syrinia.gamelauncher.ui.media

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.photo.ZoomablePhoto
import com.syrinia.gamelauncher.ui.youtube.player.YTPlayerView
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.collections.immutable.ImmutableList

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CarouselMediaScreen(
    mediaList: ImmutableList<CarouselMedia>,
    index: Int = 0,
    onBackClick: () -> Unit = {}
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The page count is read through a lambda, so the pager follows the current size of
        // mediaList instead of a fixed count.
        val pagerState = rememberPagerState(initialPage = index, pageCount = { mediaList.size })

        // beyondViewportPageCount = 1 keeps one extra page on each side composed, so the
        // neighbours of the visible page are already built when the user swipes.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 1
        ) {
            val media = mediaList[it]
            when (media) {
                is CarouselMedia.YTVideo -> YouTubeVideoPlayer(media.videoId)
                is CarouselMedia.Photo -> ZoomablePhoto(media.photoUrl)
            }
        }

        // Declared after the pager inside the Box, so it is drawn on top of the pages; the Box's
        // TopStart alignment places it in the top-left corner.
        IconButton(
            onClick = onBackClick
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}

@Composable
fun YouTubeVideoPlayer(videoId: String) {
    // Updated on every onSecondChange and fed back as startSeconds, so the player restarts from
    // the last reported second when it is rebuilt.
    var playbackTime by remember { mutableFloatStateOf(0f) }
    val systemUiController = rememberSystemUiController()
    YTPlayerView(
        videoId = videoId,
        startSeconds = playbackTime,
        onSecondChange = remember { { playbackTime = it } },
        onFullScreenChange = remember { { systemUiController.isSystemBarsVisible = !it } }
    )
}
