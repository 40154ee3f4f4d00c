package com.syrinia.gamelauncher.ui.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun VideoPlayerPreview() {
    // The arguments are positional, so the order must follow VideoPlayerRoute's parameters. Both
    // lambdas are no-ops.
    VideoPlayerRoute(
        VideoPlayerViewState(
            videoUrl = "https://www.pearvideo.com/video_1672595"
        ),
        true,
        {},
        {}
    )
}
