/*
 * Renders a game resume, meaning its game user id, total play hours and last played date, in two
 * layouts: a fixed-size card and a full-width list row. Each layout draws the game icon as a
 * full-bleed background, covers it with a black scrim at 0.88 alpha, then stacks its content on
 * top: CardContent for the card, ListItemContent for the row. Both contents reuse
 * GameResumeDetails for the text lines and CornerActionItem for the top-end button. The outer
 * composables read editable from the model and pass it down, and one onOpenGameResume callback
 * serves both whole-surface taps and the edit button.
 */
package com.syrinia.gamelauncher.ui.user.resume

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.syrinia.core.compose.extension.copyTextToClipboard
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.extension.format
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.view.GameIcon

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Game resume item card
 * @param modifier Modifier
 */


@Composable
fun GameResumeCard(
    modifier: Modifier = Modifier,
    gameResumeUiModel: GameResumeUiModel,
    onOpenGameResume: (model: GameResumeUiModel) -> Unit = {}
) {
    // The card is fixed at 180x246dp. Clip comes before clickable, so the press ripple is drawn
    // inside the rounded corners.
    Box(
        modifier = modifier
            .width(180.dp)
            .height(246.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable {
                (onOpenGameResume(gameResumeUiModel))
            }
    ) {
        // FillHeight scales the icon to the card's 246dp height while keeping its aspect ratio, so
        // a square icon spills past the 180dp width and is cropped at the sides.
        AsyncImage(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(gameResumeUiModel.gameInfo?.icon)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillHeight
        )
        // Declared after the image, so it is drawn on top. Its near-opaque black background keeps
        // only a faint trace of the icon behind the white text.
        CardContent(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.88f)),
            model = gameResumeUiModel,
            onOpenGameResume = onOpenGameResume,
            editable = gameResumeUiModel.editable
        )
    }
}

/**
 * List-row variant that fills the parent's width at 132dp tall, with the same background, scrim
 * and tap behaviour as GameResumeCard but a horizontal content layout.
 */
@Composable
fun GameResumeListItem(
    modifier: Modifier = Modifier,
    gameResume: GameResumeUiModel,
    onOpenGameResume: (model: GameResumeUiModel) -> Unit = {}
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(132.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable {
                onOpenGameResume(gameResume)
            }
    ) {
        // Crossfade is off here, unlike the card. FillWidth scales the icon to the row width, so
        // on a wide row a square icon is much taller than 132dp and is cropped top and bottom.
        AsyncImage(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(gameResume.gameInfo?.icon)
                .crossfade(false)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth
        )

        // Padding follows background in the chain, so the scrim covers the full row while the
        // content is inset by 16dp.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.88f))
                .padding(16.dp)
        ) {
            ListItemContent(
                modifier = Modifier.fillMaxSize(),
                model = gameResume,
                onOpenGameResume = onOpenGameResume,
                editable = gameResume.editable
            )
        }
    }
}

@Preview
@Composable
fun PreviewGameResumeCard() {
    OXOTheme {

    }
}

/**
 * Top-end action button. When editable it shows an edit icon and forwards taps to onEdit.
 * Otherwise it shows a copy icon, and a tap copies the game user id to the clipboard along with
 * the id_copied message string. With a null id the tap does nothing.
 */
@Composable
fun CornerActionItem(
    modifier: Modifier = Modifier,
    model: GameResumeUiModel,
    onEdit: (model: GameResumeUiModel) -> Unit,
    editable: Boolean
) {
    // The context is captured during composition because the click lambdas below are not
    // composable and cannot read LocalContext themselves.
    val ctx = LocalContext.current
    // Read once per composition. A null value turns the copy action into a no-op and dims the
    // icon.
    val gameUserId = model.gameResume.gameUserId
    // composed lets remember create the interaction source inside the modifier. With indication
    // set to null, taps on the circle show no ripple.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .then(Modifier.composed {
                // Click without ripple: edit when editable, otherwise copy the game user id
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClick = {
                        if (editable) {
                            onEdit(model)
                        } else if (gameUserId != null) {
                            ctx.copyTextToClipboard(gameUserId, ctx.getString(R.string.id_copied))
                        }
                    }
                )
            })
    ) {
        if (editable) {
            Icon(
                painter = painterResource(id = R.drawable.ic_edit),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.White
            )
        } else {
            // The icon also has its own clickable, with the default ripple. It runs the same
            // null-checked copy as the outer box. The tint drops to 40% alpha when there is no id,
            // to show that copying has nothing to act on.
            Icon(
                painter = painterResource(id = R.drawable.ic_copy),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        if (gameUserId != null) {
                            ctx.copyTextToClipboard(gameUserId, ctx.getString(R.string.id_copied))
                        }
                    },
                tint = if (gameUserId != null) Color.White else Color.White.copy(
                    alpha = 0.4f
                )
            )
        }
    }
}

/**
 * Horizontal layout for the list row: a 100dp column holding the icon and name, a 16dp gap, then
 * the details. The corner button overlays the box's top-end corner.
 */
@Composable
fun ListItemContent(
    model: GameResumeUiModel,
    modifier: Modifier = Modifier,
    editable: Boolean,
    onOpenGameResume: (model: GameResumeUiModel) -> Unit = {}
) {
    Box(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.width(100.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Uses the app-wide Coil singleton loader and the small placeholder. isOXOGame
                // falls back to false when gameInfo is missing.
                GameIcon(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(model.gameInfo?.icon)
                            .crossfade(true)
                            .build(), imageLoader = coil.Coil.imageLoader(LocalContext.current)
                    ),
                    placeholder = GameResumeCardSmallPlaceholderLambda,
                    modifier = Modifier
                        .size(60.dp)
                        .clip(RoundedCornerShape(16f)),
                    isOXOGame = model.gameInfo?.isOXOGame() ?: false,
                    roundCornerRadius = 16.dp,
                    outerRadius = 16.sp,
                    indicatorSize = 20.dp
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The name is empty when gameInfo is null. With 12dp padding on each side of the
                // 100dp column, 76dp is left for one line before it is ellipsized.
                Text(
                    text = model.gameInfo?.name ?: "",
                    modifier = Modifier.padding(horizontal = 12.dp),
                    style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold),
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            GameResumeDetails(modifier = Modifier.padding(end = 24.dp), model = model)
        }
        // Placed after the Row in the Box, so it is drawn above the row content and receives taps
        // in its area first.
        CornerActionItem(
            modifier = Modifier.align(Alignment.TopEnd),
            model = model, onEdit = onOpenGameResume, editable = editable
        )
    }
}


/**
 * Vertical layout for the card: an 80dp icon and the name start 28dp from the top, the details sit
 * at the bottom, and the action button overlays the top-end corner with a 12dp inset.
 */
@Composable
fun CardContent(
    model: GameResumeUiModel,
    modifier: Modifier = Modifier,
    editable: Boolean,
    onOpenGameResume: (model: GameResumeUiModel) -> Unit = {}
) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 28.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Game Logo
            GameIcon(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(model.gameInfo?.icon)
                        .crossfade(true)
                        .build(), imageLoader = coil.Coil.imageLoader(LocalContext.current)
                ),
                placeholder = GameResumeCardLargePlaceholderLambda,
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(16f)),
                isOXOGame = model.gameInfo?.isOXOGame() ?: false,
                roundCornerRadius = 16.dp,
                outerRadius = 18.sp,
                indicatorSize = 24.dp
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Game Name
            Text(
                text = model.gameInfo?.name ?: "",
                modifier = Modifier.widthIn(max = 100.dp),
                style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // This weighted spacer makes the Column take the Box's full remaining height, then
            // absorbs all the slack. That pushes the details down so they end 16dp above the
            // card's bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            // align(Start) overrides the column's centered alignment, so the details are
            // left-aligned across the full width minus 16dp on each side.
            GameResumeDetails(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(horizontal = 16.dp), model = model
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Copy/edit button
        CornerActionItem(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 12.dp, end = 12.dp),
            model = model,
            onEdit = onOpenGameResume,
            editable = editable
        )
    }
}

/**
 * Three lines of resume data, 12dp apart: the game user id, the total play time and the last
 * played date. Each falls back to "-" when its value is absent.
 */
@Composable
fun GameResumeDetails(modifier: Modifier = Modifier, model: GameResumeUiModel) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null id is treated as empty. The empty case fills the format string with "-" and
        // colors the line lightGrey instead of white.
        val userId = model.gameResume.gameUserId ?: ""
        Text(
            text = stringResource(
                R.string.game_user_id_format,
                userId.ifEmpty { "-" }
            ),
            style = OXOTheme.typography.body3,
            color = if (userId.isEmpty()) lightGrey
            else Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Each metric row is a 14dp icon, an 8dp gap, then its text, centered vertically.
        Row(Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = R.drawable.ic_history),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = Color.White
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Only a positive value is shown through hours_format. Zero or a negative value shows
            // "-".
            val hours = model.gameResume.totalPlayTimeInHour
            Text(
                text = if (hours > 0f) stringResource(R.string.hours_format, hours.format())
                else "-",
                style = OXOTheme.typography.body3,
                color = Color.White,
            )
        }
        Row(Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = R.drawable.ic_date),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = Color.White
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Formatted with the ThreeTen localized MEDIUM date style, so the output follows the
            // device locale. A null lastPlayedAt shows "-".
            val lastPlayedAt = model.gameResume.lastPlayedAt?.format(
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            ) ?: "-"
            Text(
                text = lastPlayedAt,
                style = OXOTheme.typography.body3,
                color = Color.White
            )
        }
    }
}
