/*
 * Renders one banner image in a lazy list. The URL at the given index is loaded with a crossfade
 * and shown cropped on a dark background. Clicking it passes that URL to onImageClick. The same
 * drawable stands in while the image loads and when loading fails.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.syrinia.core.compose.theme.secondLayerBlack
import com.syrinia.gamelauncher.R

public class BannerImageItem(public val imageUrls: List<String>, public val onImageClick: (String) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index falls outside imageUrls, so the caller's item count must match this
        // list's size.
        val item = imageUrls[index]
        // The request is built again on each recomposition from the current Android context.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(item)
            .crossfade(true)
            .build()
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            // Fills the parent of the lazy item with the default fraction
            modifier = w.d_2.d(scope, Modifier, 0.0f, 1, null)
                .composed {
                    // Clicks show no indication. Calling remember inside composed keeps one
                    // interaction source for each use of the modifier across recompositions.
                    clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = { onImageClick(item) }
                    )
                }
                .background(secondLayerBlack),
            placeholder = painterResource(R.drawable.ic_cat_deepgray),
            error = painterResource(R.drawable.ic_cat_deepgray),
            contentScale = ContentScale.Crop
        )
    }
}
