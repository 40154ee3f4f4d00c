package com.syrinia.gamelauncher.ui.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun VideoPlayerPreview() {
    // The arguments are positional, so the order must follow VideoPlayerOverlays's parameters. Both
    // lambdas are no-ops.
    VideoPlayerOverlays(
        VideoPlayerViewState(
            videoUri = "https://www.pearvideo.com/video_1672595"
        ),
        true,
        {},
        {}
    )
}
