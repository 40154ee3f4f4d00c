/*
 * Draws a row of round user avatars that overlap, with earlier avatars drawn above later ones. A
 * custom Layout measures each image and shifts each one left by a negative padding, so each avatar
 * covers part of the next.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun HighlightUsers(
    users: ImmutableList<UserItemUiModel>
) {
    val context = LocalContext.current
    // A negative offset in pixels: each avatar starts 7dp before the previous one ends.
    val padding = with(LocalDensity.current) { (-7).dp.roundToPx() }
    val avatarSize = 34.dp
    val borderSize = 2.dp

    // Each image gets zIndex 1/index, and index 0 is clamped to 0.1 to avoid dividing by zero,
    // giving 10, 1, 0.5… so the first avatar sits on top.
    Layout(
        content = {
            users.forEachIndexed { index, item ->
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(item.avatar)
                        .transformations(CircleCropTransformation())
                        .placeholder(R.drawable.ic_default_avatar)
                        .error(R.drawable.ic_default_avatar)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .zIndex(1 / index.toFloat().coerceAtLeast(0.1f))
                        .border(borderSize, color = deepBlack, shape = CircleShape)
                        .size(avatarSize)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            }
        },
        modifier = Modifier,
    ) { measurables: List<Measurable>, constraints: Constraints ->
        val placeables = measurables.map {
            // Placement below uses the fixed avatar size, not these measured sizes.
            it.measure(constraints)
        }

        val width = avatarSize.roundToPx()
        val height = avatarSize.roundToPx()
        // With 3 avatars at density 1: 2 + 2 × (−7) + 3 × 34 = 90 px; the border is added only
        // once.
        val layoutWidth = borderSize.roundToPx() +
                (placeables.size - 1) * padding +
                placeables.size * width

        // Avatar i goes at x = i × (width + padding), e.g. 0, 27, 54 px at density 1;
        // placeRelative mirrors this for right-to-left layouts.
        layout(layoutWidth, height) {
            // 头像依次排开，相邻头像按 padding 重叠
            placeables.forEachIndexed { index, placeable ->
                placeable.placeRelative(index * (width + padding), 0)
            }
        }
    }
}

@Preview
@Composable
fun PreviewHighlightUsers() {
    OXOThemeWithBackground {

    }
}
