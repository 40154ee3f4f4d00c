/*
 * Renders a recent-activities card with three ranked rows, each showing a game icon next to its
 * play statistics. Activities shows a placeholder when the list is empty. Otherwise it always lays
 * out three rows and gives each row a list entry or null, so slots with no entry appear as greyed,
 * empty rows. GameActivityComponent draws the rank badge and the clickable icon through GameIcon,
 * which watches Coil's load state to decide whether its placeholder shows. GameActivityInfo and
 * the local BulletText build the text lines, and icon clicks go back up as game id and name
 * through onItemClick.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.sp
import coil.Coil
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.secondLayerBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.extension.format
import com.syrinia.core_repo.game.GameActivity
import com.syrinia.gamelauncher.R
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

@Composable
fun Activities(
    gameActivities: ImmutableList<GameActivity>,
    onInfoClick: () -> Unit,
    onItemClick: (String, String) -> Unit
) {
    // The early return skips the card entirely, so the info icon and the rows never appear for an
    // empty list.
    if (gameActivities.isEmpty()) {
        GameBlockPlaceholder(
            stringResource(id = R.string.recent_activities),
            stringResource(id = R.string.no_played_games)
        )
        return
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(secondLayerBlack)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.recent_activities),
                style = OXOTheme.typography.h4,
                color = Color.White
            )

            // The clip comes before clickable, so the touch target follows the 16dp circle rather
            // than a square.
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape)
                    .clickable { onInfoClick() },
                tint = Color.White
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Exactly three rows are drawn whatever the list size. Entries past index 2 are ignored,
        // and getOrNull yields null for missing ones. For example, a two-item list gives ranks 1
        // and 2 filled and rank 3 as an empty slot.
        for (i in 0..2) {
            val item = gameActivities.getOrNull(i)
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                GameActivityComponent(i + 1, item, onItemClick)
                Spacer(modifier = Modifier.width(10.dp))
                GameActivityInfo(item)
            }

            // A gap goes only between rows, so no spacing is added after the third row.
            if (i < 2) {
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}

/**
 * Stacks the rank badge over the game icon. A null item still draws the badge and icon area, but
 * in the empty style and without any click action.
 */
@Composable
private fun GameActivityComponent(
    rank: Int,
    item: GameActivity?,
    onItemClick: (String, String) -> Unit
) {
    val context = LocalContext.current
    Box(modifier = Modifier) {
        // Rank badge drawn over the top-left corner of the icon
        val badgeModifier = Modifier
            .zIndex(0.1f)
            .size(24.dp)
            .absoluteOffset((-2).dp, (-2).dp)
        // The ring is painted before the 4dp padding, so the outer 4dp stays the card colour and
        // forms a border around the inner coloured circle. With the 24dp badge, the inner circle
        // is 16dp across.
        val ringModifier = Modifier.background(secondLayerBlack, CircleShape)
        Box(
            modifier = badgeModifier
                .then(ringModifier)
                .padding(4.dp)
                .background(if (item != null) themePurple else deepGray, CircleShape)
        ) {
            Text(
                text = rank.toString(),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = OXOTheme.typography.body4
            )
        }

        // For a null item the request is built with null data, so no real image is requested for
        // empty slots.
        GameIcon(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(context)
                    .data(item?.iconUrl)
                    .crossfade(true)
                    .build(),
                imageLoader = Coil.imageLoader(context)
            ),
            placeholder = {},
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(16.dp))
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The click is ignored for empty slots because run only executes when the
                        // item is non-null.
                        item?.run {
                            onItemClick(gameId, name)
                        }
                    }
                }
        )
    }
}

/**
 * Writes the game name, when there is one, above three bullet lines. Each bullet line falls back
 * to "-" and a lighter colour when the slot has no entry.
 */
@Composable
fun GameActivityInfo(item: GameActivity?) {
    Column(
        modifier = Modifier
    ) {
        if (item != null) {
            Text(
                text = item.name,
                style = OXOTheme.typography.h3.copy(fontSize = 14.sp),
                color = Color.White,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(modifier = Modifier.height(4.dp))
        }

        // Every stat line in an empty slot uses lightGrey, which matches the grey badge drawn for
        // it.
        val textColor = if (item == null) lightGrey else Color.White
        BulletText(
            text = stringResource(
                id = R.string.total_hours_format,
                item?.let { item.durationHour.format() } ?: "-"
            ),
            color = textColor
        )

        BulletText(
            text = stringResource(
                id = R.string.total_launch_time_format,
                item?.let { item.launchTimes.format() } ?: "-"
            ),
            color = textColor
        )

        BulletText(
            text = stringResource(
                id = R.string.last_launch_time_format,
                item?.lastLaunchTime ?: "-"
            ),
            color = textColor
        )
    }
}

/**
 * Shows the image from the given painter's request and overlays the placeholder when loading has
 * not succeeded.
 */
@Composable
fun GameIcon(
    painter: AsyncImagePainter,
    placeholder: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // Starts at Empty, which counts as "has image", so the placeholder stays hidden until Coil
        // reports another state.
        val state = remember { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }
        // Only painter.request is read here, and AsyncImage loads it again itself. The same
        // modifier is used on both the Box and the image.
        AsyncImage(
            model = painter.request,
            contentDescription = null,
            modifier = modifier,
            onState = { state.value = it },
            contentScale = ContentScale.Crop
        )
        // The placeholder is hidden for Empty and Success and shown for Loading and Error. For
        // example, a failed load flips hasImage to false and reveals the placeholder.
        val hasImage = state.value is AsyncImagePainter.State.Empty || state.value is AsyncImagePainter.State.Success

        // Only an exit animation is given, so the placeholder fades out once the image succeeds.
        AnimatedVisibility(visible = !hasImage, exit = fadeOut()) {
            placeholder()
        }
    }
}

/**
 * All dimensions scale from size. At the 64dp default, the corners round at 16dp and the game-pad
 * icon is 32dp.
 */
@Composable
fun GameIconPlaceholder(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    color: Color = darkGray,
    size: Dp = 64.dp
) {
    Box(
        modifier = modifier
            .size(size)
            .clip(RoundedCornerShape(size / 4))
            .background(deepGray),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_game_pad),
            contentDescription = null,
            modifier = iconModifier.size(size / 2),
            tint = color
        )
    }
}

/**
 * Adds 6dp of horizontal padding and a centred line height around the shared core BulletText
 * widget.
 */
@Composable
fun BulletText(
    text: String,
    color: Color,
    fontSize: TextUnit = 10.sp
) {
    Box(modifier = Modifier.padding(horizontal = 6.dp)) {
        // Held with remember so each recomposition reuses the same LineHeightStyle instance
        // instead of allocating a new one.
        val lineHeightStyle = remember {
            LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None
            )
        }
        // The call uses the fully qualified name because this function has the same name. An
        // unqualified call would resolve back to this function and recurse.
        com.syrinia.core.compose.ui.widget.BulletText(
            text = text,
            color = color,
            lineHeight = 1.6.em,
            style = OXOTheme.typography.body4.copy(
                fontSize = fontSize,
                lineHeightStyle = lineHeightStyle
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewActivities() {
    // Initialises the ThreeTen backport with the preview context before the composables run, since
    // the library needs this set-up before it is used.
    AndroidThreeTen.init(LocalContext.current)
    Column(
        modifier = Modifier
    ) {
        Spacer(modifier = Modifier.height(40.dp))
        // Only two sample entries are passed, so the preview also shows how the third, empty row
        // looks.
        Activities(
            listOf(
                GameActivity(
                    "com.com1",
                    "https://i.pravatar.cc/100",
                    "Arena of Valor",
                    2000.0f,
                    1000,
                    "2020-12-20 20:00"
                ),
                GameActivity(
                    "com.com2",
                    "https://i.pravatar.cc/100",
                    "2048",
                    2000.0f,
                    1000,
                    "2020-12-20 20:20"
                )
            ).toPersistentList(),
            {},
            { _, _ -> }
        )
    }
}
