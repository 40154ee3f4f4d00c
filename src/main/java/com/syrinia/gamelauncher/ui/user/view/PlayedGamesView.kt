/*
 * Draws a rounded dark card listing played games, with a header showing the title, a gamepad icon
 * and the total count, followed by a grid of game icons four to a row. PlayedGames splits the list
 * indices into groups of four and fills each row with PlayedGameItem entries, padding short rows
 * with spacers, or shows four blank icons when the list is empty. PlayedGameItem wraps GameIcon in
 * a click target that reports the game's GameInfo and adds an optional one-line name. GameIcon
 * loads the icon URL with Coil and keeps the painter state in remembered state. That state fades a
 * gamepad placeholder over the image while it loads or fails, and sizes an OXO badge from the
 * loaded image's height.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.LocalOXOTypography
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.game.PlayedGame
import com.syrinia.gamelauncher.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

@Composable
fun PlayedGames(
    playedGames: ImmutableList<PlayedGame>,
    onItemClick: (GameInfo) -> Unit
) {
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
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.played_games),
                style = LocalOXOTypography.current.h4,
                color = Color.White
            )
            // The weighted spacer takes all free width, which pushes the gamepad icon and the
            // count to the right edge of the header.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.ic_game_pad),
                contentDescription = null,
                tint = lightGrey,
                modifier = Modifier.size(14.dp)
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = playedGames.size.toString(),
                style = LocalOXOTypography.current.body3,
                color = lightGrey,
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            if (playedGames.isEmpty()) {
                // Placeholder icons while there are no played games
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The placeholders use the same 64dp size and 16dp corner value as real items,
                    // so the empty card keeps the height of a one-row grid.
                    repeat(4) {
                        GameIcon(
                            iconUrl = "",
                            borderWidth = 16.dp,
                            modifier = Modifier.size(64.dp)
                        )
                    }
                }
            } else {
                // One row per four games; missing slots in the last row are filled with spacers
                (0 until playedGames.size).chunked(4).forEach { chunk ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        (0 until 4).forEach { game ->
                            playedGames.getOrNull(chunk.first() + game)?.let {
                                // Each row holds the indices chunk.first() through chunk.first() +
                                // 3. With 10 games the chunks are 0–3, 4–7 and 8–9. In the third
                                // row, indices 10 and 11 return null from getOrNull, so they fall
                                // through to the spacer branch.
                                PlayedGameItem(
                                    playedGame = it,
                                    onClick = onItemClick
                                )
                            } ?: run {
                                // The spacer is 64dp wide, the same as an item, so SpaceBetween
                                // puts the leftover items in the same columns as the full rows
                                // above.
                                Spacer(modifier = Modifier.size(64.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun PlayedGameItem(playedGame: PlayedGame, onClick: (GameInfo) -> Unit, modifier: Modifier = Modifier) {
    // Both the icon and the name text are 64dp wide, so wrapContentWidth makes the item 64dp wide
    // to match the row spacers.
    Column(
        modifier = modifier
            .wrapContentWidth()
            .then(
                // Click without ripple indication
                Modifier.composed {
                    // Wrapping the clickable in composed lets remember run inside the modifier,
                    // which gives each item its own MutableInteractionSource.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The callback receives only the game's GameInfo, not the whole
                        // PlayedGame.
                        onClick(playedGame.gameInfo)
                    }
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // oxoSize is set explicitly here, so the badge is always 24dp and never uses the
        // intrinsic-size formula in GameIcon.
        GameIcon(
            iconUrl = playedGame.iconUrl,
            isOxoGame = playedGame.isOXOGame,
            borderWidth = 16.dp,
            borderSize = 18.sp,
            oxoSize = 24.dp,
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(16.dp))
        )
        // When the name is empty, both the 8dp gap and the text are skipped, and the item is only
        // as tall as its icon.
        if (playedGame.name.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            // The name stays on one line and is cut off at 64dp without an ellipsis.
            Text(
                modifier = Modifier.width(64.dp),
                text = playedGame.name,
                color = Color.White,
                textAlign = TextAlign.Center,
                fontSize = 10.sp,
                overflow = TextOverflow.Clip,
                maxLines = 1
            )
        }
    }
}

@Composable
fun GameIcon(
    iconUrl: String,
    modifier: Modifier = Modifier,
    isOxoGame: Boolean = false,
    borderWidth: Dp = 8.dp,
    borderSize: TextUnit = TextUnit.Unspecified,
    oxoSize: Dp = Dp.Unspecified,
    iconSize: Dp = 32.dp,
) {
    // The outer Box gets a plain Modifier and wraps the sized inner box, so the badge's BottomEnd
    // alignment refers to the icon's bounds.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // This holds the latest Coil painter state and starts as Empty. onState writes to it on
        // each load change. Reading it below recomposes this function, which updates both the
        // placeholder visibility and the badge.
        val painter = remember {
            mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty)
        }
        Box(
            modifier = modifier.conditional(isOxoGame) {
                // The OXO border is applied through conditional, gated by isOxoGame, using the
                // caller's borderWidth and borderSize.
                borderOXO(borderWidth, borderSize)
            },
            contentAlignment = Alignment.TopStart
        ) {
            val context = LocalContext.current
            // borderWidth is also used as the image's corner radius, so with 16.dp the image has
            // 16dp rounded corners.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(iconUrl)
                    .crossfade(true)
                    .build(),
                modifier = modifier.clip(RoundedCornerShape(borderWidth)),
                onState = {
                    painter.value = it
                },
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            // The state is read once into a local value, so the when below checks a single
            // snapshot against all four State subtypes.
            val lastDsu = painter.value
            // Show the placeholder while loading or after an error
            val visible = when (lastDsu) {
                is AsyncImagePainter.State.Empty,
                is AsyncImagePainter.State.Success -> false
                is AsyncImagePainter.State.Loading,
                is AsyncImagePainter.State.Error -> true
            }
            // Only an exit animation is given, so the placeholder fades out once loading succeeds,
            // while its entrance uses the AnimatedVisibility default.
            AnimatedVisibility(
                visible = visible,
                exit = fadeOut()
            ) {
                // The placeholder fills the inner box and is clipped with the same radius as the
                // image, so it covers the image exactly.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(borderWidth))
                        .background(deepGray),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_game_pad),
                        contentDescription = null,
                        tint = darkGray,
                        modifier = Modifier.size(iconSize)
                    )
                }
            }
        }
        // Intrinsic size is known only when the current state carries a painter; otherwise it
        // stays Unspecified and the badge stays hidden.
        val intrinsicSize = painter.value.painter?.intrinsicSize ?: Size.Unspecified
        if (isOxoGame && intrinsicSize != Size.Unspecified) {
            // The image's intrinsic height in pixels is converted to dp through the current
            // density, even though the variable name says px.
            val iconSizePx = with(LocalDensity.current) {
                intrinsicSize.height.toDp()
            }
            // When oxoSize is Unspecified, the badge is 16/60 of the image's dp height. For
            // example, a 180px image at density 3 is 60dp tall, giving a 16dp badge. The badge is
            // drawn at the bottom-right corner, moved 1dp inward and rotated 40 degrees
            // counter-clockwise.
            Icon(
                modifier = Modifier
                    .size(
                        size = if (oxoSize == Dp.Unspecified) iconSizePx.times(16).div(60f) else oxoSize
                    )
                    .align(Alignment.BottomEnd)
                    .offset((-1).dp, (-1).dp)
                    .rotate(-40f),
                painter = painterResource(id = R.drawable.ic_oxo),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}

@Preview
@Composable
fun PlayedGamesPreview() {
    // Ten identical entries split into rows of 4, 4 and 2, which shows the spacer filling on the
    // last row.
    val playedGames = buildList {
        repeat(10) {
            add(
                PlayedGame(
                    iconUrl = "https://play-lh.googleusercontent.com/2V-rVWtXH__IrKWRatdawGC8K8TsxXHPxp7NiD1RFmlFvUEKM_g65NzliXhlqYQRng",
                    name = "小雞過馬路",
                    gameInfo = GameInfo.fake(),
                    gameId = "com.yodo1.crossyroad"
                )
            )
        }
    }.toPersistentList()

    OXOTheme {
        // Surface gives the preview a themed background behind the card's padding.
        Surface {
            PlayedGames(
                playedGames = playedGames,
                onItemClick = {}
            )
        }
    }
}
