/*
 * Plays a YouTube video inside a fragment-hosted Compose screen, logs one analytics view per entry
 * and hides the system bars while the player is fullscreen. The view model's progress LiveData
 * feeds the player's start position, and each second the player reports is written back through
 * setProgress. A single remembered isFullscreen flag is shared by the player's fullscreen
 * callback, the dispose cleanup and the title's visibility. The back button pops the host
 * fragment's parent back stack.
 */
package com.syrinia.gamelauncher.ui.youtube.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.runtime.livedata.observeAsState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Full-size YouTube player with a back button and, outside fullscreen, the video title on top.
 */
@Composable
fun YTPlayerScreen(
    fragment: YTPlayerFragment,
    viewModel: YTPlayerViewModel
) {
    // Keyed on Unit, so it logs once each time the screen enters composition, not on
    // recomposition; the source label depends on fragment.fromLink.
    LaunchedEffect(Unit) {
        Analytics.logVideoScreenView(
            "video_preview",
            if (fragment.fromLink) "youtube_link" else "youtube_sync"
        )
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Declared in the outer Box so the player callback, the dispose block and the title Column
        // all read and write the same state.
        var isFullscreen by remember { mutableStateOf(false) }
        val systemUiController = rememberSystemUiController()
        // Leaving the screen while in fullscreen brings the system bars back.
        DisposableEffect(systemUiController) {
            onDispose {
                // The delegated state is read when disposal happens, so it reflects the last
                // fullscreen change rather than the value at setup.
                if (isFullscreen) {
                    systemUiController.isStatusBarVisible = true
                    systemUiController.isNavigationBarVisible = true
                }
            }
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The value is null until the LiveData emits, which makes the player start at 0
            // seconds.
            val progress by viewModel.progressLiveData.observeAsState()
            YTPlayerView(
                videoId = fragment.videoId,
                startSeconds = progress ?: 0f,
                onSecondChange = viewModel::setProgress,
                onFullScreenChange = {
                    if (it) {
                        // Both bars are hidden or shown together, and the flag is updated
                        // afterwards so the dispose block and the title see the new mode.
                        systemUiController.isStatusBarVisible = false
                        systemUiController.isNavigationBarVisible = false
                    } else {
                        systemUiController.isStatusBarVisible = true
                        systemUiController.isNavigationBarVisible = true
                    }
                    isFullscreen = it
                }
            )
        }
        // Placed after the player Box, so it is drawn over the video in the top-left corner.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val fragmentManager = fragment.parentFragmentManager
            IconButton(
                onClick = {
                    fragmentManager.popBackStack()
                },
                content = {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }
            )
            // The title is hidden in fullscreen and cut to two lines with an ellipsis otherwise.
            if (!isFullscreen) {
                Text(
                    fragment.videoTitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 4.dp),
                    color = Color.White,
                    lineHeight = 1.6.em,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = OXOTheme.typography.h4
                )
            }
        }
    }
}
