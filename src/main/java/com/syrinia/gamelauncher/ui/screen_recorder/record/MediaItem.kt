/*
 * Draws one tile of a media grid: a cropped thumbnail, a play icon for videos, the duration and
 * capture time along the bottom, highlight tags at the top left and a menu icon at the top right.
 * MediaItem lays out these pieces, and MediaThumbnail loads the image with Coil. While loading,
 * MediaThumbnail sends the color reported by BottomPaletteTransformer into saveable state and into
 * the shared urlPaletteMapper, keyed by the source's string form, so a later tile with the same
 * source starts with that color instead of transparent. ActionMenu handles the menu click, and for
 * a selected tile the menu's coordinates go out through onAnchor.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.extension.ColorSaver
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.PopupMenuAnchor
import com.syrinia.core.extension.formatVideoDuration
import com.syrinia.core.extension.toReadableString
import com.syrinia.core.extension.toZonedDateTime
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.utils.BottomPaletteTransformer
import com.syrinia.gamelauncher.utils.urlPaletteMapper

@Composable
fun MediaItem(
    modifier: Modifier = Modifier,
    type: MediaType = MediaType.Video(),
    thumbnail: Any?,
    timeMillis: Long,
    durationMs: Long? = null,
    isNew: Boolean = true,
    selected: Boolean = false,
    onClick: () -> Unit,
    onActionClick: () -> Unit,
    onAnchor: (PopupMenuAnchor) -> Unit = {}
) {
    val context = LocalContext.current
    // The clip comes before clickable, so the touch area and its ripple follow the rounded
    // corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        MediaThumbnail(
            modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)),
            thumbnailSource = thumbnail
        )
        // Only the Video variant gets the centered play icon; any other MediaType shows the bare
        // thumbnail.
        if (type is MediaType.Video) {

            Icon(
                painter = painterResource(R.drawable.ic_action_play),
                contentDescription = null,
                modifier = Modifier.size(20.dp).align(Alignment.Center),
                tint = Color.White
            )
        }
        Column(
            modifier = Modifier.align(Alignment.BottomStart).padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The duration pill appears only when a duration is given, for example 65000 ms passed
            // through formatVideoDuration.
            if (durationMs != null) {
                Box(
                    modifier = Modifier.background(
                        Color.Black.copy(alpha = 0.6f),
                        RoundedCornerShape(50)
                    ).padding(horizontal = 8.dp, vertical = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        durationMs.formatVideoDuration(),
                        color = Color.White.copy(alpha = 0.8f),
                        style = OXOTheme.typography.body3
                    )
                }
            }
            // The spacer is always placed, so without a duration the timestamp still sits 6dp
            // below the column's top padding.
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                timeMillis.toZonedDateTime().toReadableString(context),
                color = Color.White,
                style = OXOTheme.typography.body3
            )
        }
        Row(
            modifier = Modifier.align(Alignment.TopStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both tags need a highlight video, so isNew, which defaults to true, has no visible
            // effect on ordinary videos or other types.
            if (type is MediaType.Video && type.isHighlight) {


                Icon(
                    painter = painterResource(R.drawable.ic_ai_label),
                    contentDescription = null,
                    modifier = Modifier.padding(8.dp).size(16.dp),
                    tint = Color.Unspecified
                )
                if (isNew) {
                    Icon(
                        painter = painterResource(R.drawable.ic_new_tag),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            }

        }
        // Position reporting is gated by selected through conditional, so only the selected tile
        // sends its menu coordinates to onAnchor, and it sends them again on each layout pass.
        ActionMenu(
            modifier = Modifier.align(Alignment.TopEnd).padding(8.dp).conditional(selected) {
                onGloballyPositioned { coordinates -> onAnchor(PopupMenuAnchor(coordinates)) }
            },
            onActionClick = onActionClick
        )
    }
}

@Composable
fun MediaThumbnail(
    modifier: Modifier = Modifier,
    thumbnailSource: Any?,
    aspectRatio: Float = 1.3f,

    ) {
    // The string form of the source is used as the key for the saved color, the palette map and
    // Coil's memory cache, so sources with equal strings share all three.
    val urlString = thumbnailSource?.toString() ?: ""
    val saver = remember { ColorSaver() }
    // Keying on urlString resets the color when the source changes. ColorSaver lets the value
    // survive recreation, and a color already cached for this source is used at once.
    val colorState = rememberSaveable(
        urlString,
        stateSaver = saver
    ) { mutableStateOf(urlPaletteMapper[urlString] ?: Color.Transparent) }

    val context = LocalContext.current



    // The transformer is rebuilt only when thumbnailSource changes. Its callback updates this
    // tile's state and the shared map, so other tiles with the same source reuse the color.
    val playbackInfoTransformer = remember(thumbnailSource) {
        BottomPaletteTransformer(
            onDominantColorUpdate = { dominantColor: Color ->
                colorState.value = dominantColor
                urlPaletteMapper.put(urlString, dominantColor)
            }
        )
    }

    // The placeholder and the error drawable are the same image, so a failed load looks like one
    // that is still in progress.
    val request = ImageRequest.Builder(context)
        .placeholder(R.drawable.ic_cat_deepgray).error(R.drawable.ic_cat_deepgray)
        .data(thumbnailSource).crossfade(true)
        .memoryCacheKey(urlString)
        .transformations(playbackInfoTransformer)
        .build()


    // With fillMaxWidth and an aspect ratio of 1.3, a 130dp-wide tile is 100dp tall. The palette
    // color fills that box behind the placeholder and the crossfade.
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier.aspectRatio(aspectRatio).fillMaxWidth()
            .background(colorState.value)
            .drawWithContent { drawContent() },
        contentScale = ContentScale.Crop
    )
}


@Preview
@Composable
fun VideoItemPreview() {
    OXOTheme {

    }
}


@Composable
fun ActionMenu(modifier: Modifier = Modifier, onActionClick: () -> Unit) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {

        // The icon is clipped to a circle before the click handler is added, and size comes after
        // it, so the clickable area is the 16dp icon itself.
        Icon(
            painter = painterResource(R.drawable.ic_menu),
            contentDescription = null,
            modifier = Modifier.clip(CircleShape).then(
                // click without ripple feedback
                Modifier.composed {
                    // The modifier is built inside composed because remember needs a composition.
                    // This gives each icon its own interaction source, which is required when
                    // indication is null.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onActionClick() }
                }
            ).size(16.dp),
            tint = Color.White
        )

    }
}
