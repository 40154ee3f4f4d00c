/*
 * Previews the reels carousel enabled and inline rather than as a dialog, with no notifications,
 * on an opaque black background.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf

@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
fun ReelsCarouselEnabledPreview() {
    ReelsCarousel(
        isEnabled = true,
        notifications = persistentListOf(),
        asDialog = false
    )
}
