/*
 * Renders ProfileCover from a fixed remote image, with zero padding and an image-selection
 * callback that ignores every call.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal val ProfileCoverPreviewLambda: @Composable () -> Unit = {
    ProfileCover(
        coverUrl = "https://natusan.co.uk/cdn/shop/articles/natusan-blog-how-cat-years-work-header.jpg?v=1674474680",
        padding = 0.dp,
        onSelectImage = {}
    )
}
