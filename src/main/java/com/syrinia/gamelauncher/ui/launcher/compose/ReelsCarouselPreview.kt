/*
 * Previews the reels carousel disabled and inline with no notifications on a black background,
 * next to the enabled preview.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf

@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
fun ReelsCarouselPreview() {
    ReelsCarousel(
        isEnabled = false,
        notifications = persistentListOf(),
        asDialog = false
    )
}
