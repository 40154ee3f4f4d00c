/*
 * Shows a YouTube video in Compose by wrapping one remembered YouTubePlayerView in an AndroidView,
 * with a black 16:9 spinner over it until the player reports ready. The player listener forwards
 * each playback second to onSecondChange, installs the default controls UI, sets fullscreen to
 * match the current orientation, and starts the video near startSeconds. Orientation is kept in
 * state so the later onReady callback reads the latest value. A fullscreen listener reports
 * changes through onFullScreenChange, and the view is released when the composable leaves
 * composition.
 */
package com.syrinia.gamelauncher.ui.youtube.player

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import kotlin.ranges.coerceAtLeast

@Composable
fun YTPlayerView(
    videoId: String,
    modifier: Modifier = Modifier,
    startSeconds: Float = 0f,
    onSecondChange: (Float) -> Unit = {},
    onFullScreenChange: (Boolean) -> Unit,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val ctx = LocalContext.current
    // Set to true in onReady; this drives the fade-out of the loading overlay.
    val isReady = remember { mutableStateOf(false) }
    // Holds portrait until the effect below collects the real orientation.
    val orientationState = remember {
        mutableStateOf(Configuration.ORIENTATION_PORTRAIT)
    }
    val configuration = LocalConfiguration.current
    // Restarts for each new Configuration and copies its orientation into state, so the player
    // callback sees the current value.
    LaunchedEffect(configuration) {
        snapshotFlow { configuration.orientation }
            .collect {
                orientationState.value = it
            }
    }
    // Built once per entry into composition, so the player keeps the videoId, startSeconds and
    // callbacks from the first composition.
    val view = remember {
        val options = IFramePlayerOptions.Builder().controls(0).build()
        val view = YouTubePlayerView(ctx)
        // Turned off so the player is set up only by the explicit initialize call below, with the
        // no-controls options.
        view.enableAutomaticInitialization = false
        view.initialize(object : AbstractYouTubePlayerListener() {
                override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                    onSecondChange.invoke(second)
                }

                override fun onReady(youTubePlayer: YouTubePlayer) {
                    isReady.value = true
                    val playerUiController =
                        DefaultPlayerUiController(view, youTubePlayer)
                    view.setCustomPlayerUi(playerUiController.rootView)

                    // Landscape at ready time enters fullscreen, and any other orientation exits
                    // it.
                    if(orientationState.value == Configuration.ORIENTATION_LANDSCAPE) {
                        view.enterFullScreen()
                    } else {
                        view.exitFullScreen()
                    }

                    // Start one second before the requested position, never below zero.
                    val start = startSeconds - 1f
                    // For example, startSeconds 10 gives 9, and startSeconds 0.5 gives -0.5, which
                    // is raised to 0.
                    youTubePlayer.loadOrCueVideo(
                        lifecycle,
                        videoId,
                        start.coerceAtLeast(0f)
                    )
                }
            }, options)
        view
    }

    val fullscreenListener = remember {
        object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() = onFullScreenChange(true)
            override fun onYouTubePlayerExitFullScreen() = onFullScreenChange(false)
        }
    }
    // Registered once after the first composition, and the listener is remembered, so the same
    // instance stays attached.
    LaunchedEffect(Unit) {
        view.addFullScreenListener(fullscreenListener)
    }
    // Frees the player when the composable leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            view.release()
        }
    }

    // Both children are centered, and the overlay is drawn second, so it sits on top of the
    // player.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        AndroidView(
            factory = { view },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        )
        // Covers the player area in black at 16:9 until the player is ready.
        LoadingIndicator(
            isReady = isReady.value,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .background(Color.Black),
        )
    }
}

@Composable
fun LoadingIndicator(isReady: Boolean, modifier: Modifier = Modifier) {
    // Shows at once with no enter animation and fades out over 300 ms when isReady turns true.
    AnimatedVisibility(
        visible = !isReady,
        enter = EnterTransition.None,
        exit = fadeOut(animationSpec = keyframes {
            durationMillis = 300
        }),
    ) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
