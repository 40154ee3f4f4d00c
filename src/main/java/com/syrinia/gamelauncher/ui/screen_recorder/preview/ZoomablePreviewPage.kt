/*
 * Renders one pager page. It looks up the screenshot for the page index and draws it inside a
 * pinch-zoom container on a dark background, where a tap acts as back navigation.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.syrinia.core.compose.theme.darkenBlack
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import com.google.accompanist.pager.PagerScope
import com.mxalbert.zoomable.OverZoomConfig
import com.mxalbert.zoomable.Zoomable
import com.mxalbert.zoomable.rememberZoomableState

import kotlinx.collections.immutable.ImmutableList

@Composable
fun PagerScope.ZoomablePreviewPage(
    screenshots: ImmutableList<ScreenshotItem>,
    onBackClick: () -> Unit,
    page: Int
) {
    // getOrNull turns an out-of-range page into a null item, which ScreenshotImage still renders
    // with its drawable instead of throwing.
    val item = screenshots.getOrNull(page)
    Box(
        Modifier
            .fillMaxSize()
            .background(darkenBlack),
        contentAlignment = Alignment.TopStart
    ) {
        val zoomableState = rememberZoomableState(
            minScale = 0.5f, // Allow to shrink to 50%
            maxScale = 6f, // Allow to zoom to 6x
            overZoomConfig = OverZoomConfig(
                1.0f, // Bounces back when shrink under 100%
                4f, // Bounces back when zoom over 400%
            ),
        )
        // A single tap calls onBackClick to leave the preview, while pinch gestures are handled by
        // the zoomable state above.
        Zoomable(
            state = zoomableState,
            onTap = {
                onBackClick()
            },
        ) {
            ScreenshotImage(item)
        }
    }
}
