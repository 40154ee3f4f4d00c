/*
 * Draws one video entry in a lazy list: the thumbnail, cropped to the list's full width with
 * rounded corners, and a round play badge in the top-right corner, with the whole box handling
 * taps through the ripple-free click modifier.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.R

/**
 * Must be called inside a lazy list item, because fillParentMaxWidth comes from LazyItemScope;
 * cornerRadius rounds only the thumbnail, not the badge.
 */
@Composable
@Suppress("FunctionNaming")
fun LazyItemScope.GameProfileVideoItem(
    video: GameInfo.YouTubeVideo,
    onClick: () -> Unit,
    cornerRadius: Dp,
) {
    val context = LocalContext.current
    // Crossfade makes the loaded thumbnail fade in over the placeholder instead of appearing at
    // once.
    val request = ImageRequest.Builder(context)
        .data(video.thumbnailUrl)
        .crossfade(true)
        .build()

    val modifier = Modifier.noRippleClickable(onClick)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The same gray drawable serves as the placeholder while loading and as the fallback on
        // error, so a failed load looks the same as one still in progress.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .fillParentMaxWidth()
                .clip(RoundedCornerShape(cornerRadius))
                .background(deepBlack),
            placeholder = painterResource(id = R.drawable.ic_cat_deepgray),
            error = painterResource(id = R.drawable.ic_cat_deepgray),
            contentScale = ContentScale.Crop
        )
        // Modifier order sets the sizes: the outer 8dp padding insets a 24dp circle from the
        // corner, and the inner 8dp padding leaves 24 - 16 = 8dp for the icon glyph, for a 40dp
        // footprint in all.
        Icon(
            painter = painterResource(id = R.drawable.ic_action_play),
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .size(24.dp)
                .background(deepGray.copy(alpha = 0.9f), CircleShape)
                .padding(8.dp)
                .align(Alignment.TopEnd),
            tint = Color.White
        )
    }
}
