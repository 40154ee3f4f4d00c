/*
 * Shows CompactLinkPreviewView in the IDE preview with a filled-in, non-loading
 * LinkPreviewViewState, passing its LinkInfo fields by position.
 */
package com.syrinia.gamelauncher.ui.link_preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrinia.core_repo.api.request.LinkInfo

@Preview
@Composable
fun CompactLinkPreviewViewPreview() {
    val state = LinkPreviewViewState(
        linkInfo = LinkInfo(
            "YouTube",
            "https://i.ytimg.com/vi/1q8mz9fZP9E/maxresdefault.jpg",
            "https://www.youtube.com/watch?v=1q8mz9fZP9E",
            "Enjoy the videos and music you love, upload original content, and share it all with friends, family, and the world on YouTube.",
        ),
        isLoading = false,
    )
    // The trailing lambda is empty, so acting on the preview does nothing.
    CompactLinkPreviewView(state) {}
}
