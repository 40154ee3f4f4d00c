/*
 * Renders a recent-activity card with Jetpack Compose. Activities lays out a header with a
 * clickable info icon, then always three rows, each pairing a clickable game icon from
 * GameActivityComponent with text stats from GameActivityInfo. Rows past the end of the list get a
 * null activity, which shows a placeholder icon and grey dash values, and ignores clicks.
 * GameActivityComponent builds a Coil image request and hands it to GameIcon, which loads the
 * image with AsyncImage and tracks its loading state to fade a placeholder out. For games flagged
 * with isOXOGame, GameIcon also draws a rotated badge sized from the image's intrinsic height,
 * while BulletText and GameIconPlaceholder are shared styling helpers.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.syrinia.gamelauncher.ui.oxo_play.withOXOLabelBorder
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.Coil
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.extension.format
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.game.GameActivity
import com.jakewharton.threetenabp.AndroidThreeTen
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import com.syrinia.gamelauncher.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

@Composable
fun Activities(gameActivities: ImmutableList<GameActivity>, onInfoClick: () -> Unit, onItemClick: (GameInfo) -> Unit) {
    // Modifier order matters here. The outer 20dp padding comes before clip and background, so
    // that margin stays transparent, and the inner 16dp padding after background insets the
    // content inside the dark rounded card.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(deepBlack)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.recent_activities),
                color = Color.White,
                style = OXOTheme.typography.h4,
            )
            // The icon is clipped to a circle before clickable so the touch ripple stays round;
            // tapping only calls onInfoClick and keeps no state here.
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape)
                    .clickable {
                        onInfoClick()
                    },
                tint = Color.White
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Always renders exactly three rows for indices 0, 1 and 2. getOrNull yields null past the
        // list's end, so a two-item list gives two filled rows and one placeholder row, and items
        // beyond index 2 are never shown.
        for (position in 0..2) {
            val activity = gameActivities.getOrNull(position)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                GameActivityComponent(activity, onItemClick)
                Spacer(modifier = Modifier.width(10.dp))
                GameActivityInfo(activity = activity)
            }
            // Spacing goes only between rows, so the last row (position 2) ends flush with the
            // card's bottom padding.
            if (position < 2)
                Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

@Composable
fun BulletText(text: String, color: Color, fontSize: TextUnit = 10.sp) {
    Box(modifier = Modifier.padding(horizontal = 6.dp)) {
        // remember keeps one LineHeightStyle instance across recompositions. Centered alignment
        // with no trimming spreads the 1.6em line height evenly above and below the glyphs.
        val lineHeightStyle = remember {
            LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None
            )
        }
        // The name is fully qualified to reach the widget of the same name rather than this
        // wrapper, which would otherwise call itself recursively.
        com.syrinia.core.compose.ui.widget.BulletText(
            text = text,
            style = OXOTheme.typography.body4.copy(
                fontSize = fontSize,
                lineHeightStyle = lineHeightStyle
            ),
            color = color,
            lineHeight = 1.6.em
        )
    }
}

@Composable
fun GameActivityInfo(activity: GameActivity?) {
    // A null activity means an empty slot: its lines are drawn in lightGrey and each value falls
    // back to "-".
    val textColor = if (activity == null)
        lightGrey
    else
        Color.White
    Column {
        // The name line and its 4dp spacer exist only for a real activity, so a placeholder row
        // shows just the three bullet lines.
        if (activity != null) {
            Text(
                text = activity.name.orEmpty(),
                color = Color.White,
                style = OXOTheme.typography.h3.copy(fontSize = 14.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
        // Each BulletText fills a formatted string resource with one value. durationHour and
        // launchTimes go through the format extension, while lastLaunchTime is inserted as stored.
        BulletText(
            text = stringResource(
                id = R.string.total_hours_format,
                activity?.durationHour?.format() ?: "-"
            ),
            color = textColor,
        )
        BulletText(
            text = stringResource(
                id = R.string.total_launch_time_format,
                activity?.launchTimes?.format() ?: "-"
            ),
            color = textColor,
        )
        BulletText(
            text = stringResource(
                id = R.string.last_launch_time_format,
                activity?.lastLaunchTime ?: "-"
            ),
            color = textColor,
        )
    }
}


@Composable
fun GameIcon(
    painter: AsyncImagePainter,
    placeholder: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    isOXOGame: Boolean = false,
    roundCornerRadius: Dp,
    outerRadius: TextUnit = TextUnit.Unspecified,
    indicatorSize: Dp = Dp.Unspecified
    ) {
    Box {
        // Holds the latest AsyncImagePainter.State reported by AsyncImage through onState. It
        // starts as Empty, so nothing counts as loading until the first callback arrives.
        var painterState by remember {
            mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty)
        }
        // Error counts as loading, so the placeholder stays visible when the image fails; Empty
        // and Success hide it, and on success the placeholder fades out through the exit
        // transition.
        val isLoading = when (painterState) {
            is AsyncImagePainter.State.Empty -> false
            is AsyncImagePainter.State.Error -> true
            is AsyncImagePainter.State.Loading -> true
            is AsyncImagePainter.State.Success -> false
        }
        Box(
            modifier = modifier
                .conditional(isOXOGame) {
                    withOXOLabelBorder(roundCornerRadius)
                }
        ) {
            // Only the painter's ImageRequest is reused. AsyncImage loads from that request
            // itself, and its state callbacks, not the passed painter's, drive painterState.
            val iconUrl = painter.request
            AsyncImage(
                model = iconUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                onState = {
                    painterState = it
                },
                contentScale = ContentScale.Crop
            )
            // The placeholder is drawn after the image in the same Box, so it covers the image
            // while loading or after an error.
            AnimatedVisibility(visible = isLoading, exit = fadeOut()) {
                placeholder()
            }
        }
        // The badge waits for a state whose painter has a known intrinsic size. Before that, or
        // when there is no painter, the size is Unspecified and no badge is drawn.
        val painterIntrinsicSize = painterState.painter?.intrinsicSize ?: Size.Unspecified
        if (isOXOGame && (painterIntrinsicSize != Size.Unspecified)) {
            val density = LocalDensity.current
            val intrinsicDp = with(density) { painterIntrinsicSize.height.toDp() }
            // With no explicit indicatorSize, the badge is 16/60 of the image's intrinsic height
            // in dp, so a 60dp-high image gives a 16dp badge. GameActivityComponent passes 24dp,
            // so this ratio is not used from this file.
            val finalIndicatorSize =
                if (indicatorSize == Dp.Unspecified) intrinsicDp * 16 / 60 else indicatorSize
            // The negative 1dp offset shifts the badge left and up from the bottom-end corner, and
            // it is then rotated 40 degrees counterclockwise.
            val radius = -1.dp
            Icon(
                painter = painterResource(id = R.drawable.ic_oxo),
                contentDescription = null,
                modifier = Modifier
                    .size(finalIndicatorSize)
                    .align(Alignment.BottomEnd)
                    .offset(radius, radius)
                    .rotate(-40f),
                tint = Color.White
            )
        }
    }
}

/**
 * iconCornerRadius is derived from size, so the default 64dp box gets a 16dp corner, matching the
 * 16dp clip GameActivityComponent applies to the icon. The game pad glyph is half the box size.
 */
@Composable
fun GameIconPlaceholder(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    tintColor: Color = darkGray,
    size: Dp = 64.dp,
    iconCornerRadius: Dp = size / 4
) {
    Box(
        modifier = modifier
            .size(size)
            .clip(RoundedCornerShape(iconCornerRadius))
            .background(deepGray),
        contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(id = R.drawable.ic_game_pad),
            contentDescription = null,
            modifier = iconModifier.size(size / 2),
            tint = tintColor
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewActivities() {
    // Loads the ThreeTen backport's time-zone data, which the preview would otherwise lack because
    // it composes without the app's own startup.
    AndroidThreeTen.init(LocalContext.current)
    Column {
        Spacer(modifier = Modifier.height(40.dp))
        // Two sample entries are passed with empty info and item handlers, so the third row
        // renders as a placeholder.
        Activities(
            listOf(
                GameActivity(
                    "com.com1",
                    "https://i.pravatar.cc/100",
                    "Arena of Valor",
                    2000f,
                    1000,
                    "2020-12-20 20:00",
                    gameInfo = GameInfo.fake()
                ),
                GameActivity(
                    "com.com2",
                    "https://i.pravatar.cc/100",
                    "2048",
                    2000f,
                    1000,
                    "2020-12-20 20:20",
                    gameInfo = GameInfo.fake()
                )
            ).toPersistentList(),
            {}) {

        }
    }
}

@Composable
fun GameActivityComponent(activity: GameActivity?, onItemClick: (GameInfo) -> Unit) {
    // The same context builds both the image request and Coil's shared image loader.
    val context = LocalContext.current
    // activity?.iconUrl is null for an empty slot, so the request has no data; Coil reports that
    // as an error state, which keeps the placeholder visible.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(activity?.iconUrl)
            .crossfade(true)
            .build(),
        imageLoader = Coil.imageLoader(context),
    )
    GameIcon(
        painter,
        { GameIconPlaceholder() },
        Modifier
            .size(64.dp)
            .clip(RoundedCornerShape(16.dp))
            // Click without ripple indication
            .then(
                Modifier.composed {
                    // composed gives each use its own remembered MutableInteractionSource, and
                    // indication = null removes the ripple.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Clicks on an empty slot do nothing; a real activity passes its gameInfo
                        // to onItemClick.
                        if (activity != null) {
                            onItemClick(activity.gameInfo)
                        }
                    }
                }
            ),
        activity?.isOXOGame ?: false,
        16.dp,
        18.sp,
        24.dp
    )
}
