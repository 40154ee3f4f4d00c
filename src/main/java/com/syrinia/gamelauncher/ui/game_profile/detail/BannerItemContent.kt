/*
 * Draws one banner from a list of image sources as a lazy-list item that fills its parent. Coil
 * loads items[index] with a crossfade and shows the same gray drawable while loading and on
 * failure. The image is cropped and clipped to a rounded shape over a dark fill.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.gamelauncher.R

/**
 * Renders a single carousel banner image; a click reports `index + offset`
 * to [onClick].
 */
internal class BannerItemContent(
    private val items: List<String>,
    private val cornerRadius: Dp,
    private val onClick: (Int) -> Unit,
    private val offset: Int
) {
    /**
     * Must run inside a lazy item's composition, because scope supplies fillParentMaxSize. Index
     * must lie within items, or the lookup throws.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(items[index])
                .crossfade(true)
                .build(),
            contentDescription = null,
            // modifier from the lazy item scope
            modifier = with(scope) { Modifier.fillParentMaxSize() }
                .then(
                    Modifier.composed {
                        // composed gives each use its own remembered interaction source, and with
                        // indication null a tap shows no ripple.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // With offset 3, tapping the item at index 2 reports 5.
                            onClick(index + offset)
                        }
                    }
                )
                .clip(RoundedCornerShape(cornerRadius))
                .background(deepBlack),
            placeholder = painterResource(R.drawable.ic_cat_deepgray),
            error = painterResource(R.drawable.ic_cat_deepgray),
            contentScale = ContentScale.Crop,
        )
    }
}
