/*
 * Draws a full-width deep-black card with rounded corners and a centered decorative image, as a
 * lazy list item. The card sets no height of its own, so its height follows the image.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.gamelauncher.R

class GameProfileEmptyPlaceholder(private val cornerRadius: Dp) {
    /**
     * Declared on LazyItemScope, so it can only be called inside a lazy list item, which provides
     * fillParentMaxWidth.
     */
    @Composable
    fun LazyItemScope.Content() {
        Box(
            modifier = Modifier
                .fillParentMaxWidth()
                .background(deepBlack, RoundedCornerShape(cornerRadius)),
            contentAlignment = Alignment.TopStart
        ) {
            // A null contentDescription marks the image as decorative, and align(Center) overrides
            // the box's TopStart alignment for this child.
            Image(
                painter = painterResource(id = R.drawable.ic_cat_deepgray),
                contentDescription = null,
                modifier = Modifier
                    .fillParentMaxWidth()
                    .align(Alignment.Center)
            )
        }
    }
}
