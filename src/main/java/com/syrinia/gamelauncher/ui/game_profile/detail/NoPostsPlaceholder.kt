/*
 * Draws empty-state cards for a game profile's detail screen, each a full-width box with 8dp
 * rounded corners filled with deepBlack. NoPostsPlaceholder centres an icon passed in by the
 * caller above a short grey caption. NoPostsPlaceholderWithAction stacks a branded header row, a
 * message and a tappable text link that calls back into the caller. Both put the caller's modifier
 * ahead of their own sizing, clipping and padding, so outer padding given by the caller lands
 * outside the rounded fill. The three previews wrap each card in OXOThemeWithBackground with
 * sample drawables and strings.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.bodyFont
import com.syrinia.core.compose.theme.blue
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R

/**
 * The painter supplies only the shape of the icon, because the Icon below tints it deepGray
 * whatever its own colours are.
 */
@Composable
fun NoPostsPlaceholder(
    painter: Painter,
    description: String,
    modifier: Modifier = Modifier
) {
    // Clip comes before background so the fill follows the rounded corners, and padding comes last
    // so it insets the content inside the fill rather than around it.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(deepBlack)
            .padding(28.dp),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the caption.
            Icon(
                painter = painter,
                contentDescription = null,
                tint = deepGray
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = description,
                color = lightGrey,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * onAction runs only when the action text is tapped, not the rest of the card.
 */
@Composable
fun NoPostsPlaceholderWithAction(
    description: String,
    actionText: String,
    onAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(8.dp))
            .background(deepBlack)
            .padding(horizontal = 12.dp, vertical = 12.dp)
    ) {
        // IntrinsicSize.Min makes the row as tall as the minimum intrinsic height of its tallest
        // child, so the icon and the two-line name column centre against one shared height.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.height(IntrinsicSize.Min)
        ) {
            Image(
                painter = painterResource(id = R.drawable.oxo_app_icon),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(10.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With one line and an ellipsis, a long app name is cut off instead of wrapping
                // and making the header row taller.
                Text(
                    text = stringResource(id = R.string.app_name),
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = OXOTheme.typography.p2
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(id = R.string.string_admin),
                    color = lightGrey,
                    style = OXOTheme.typography.body4
                )
            }
        }
        // Equal 12dp gaps separate the header, the message and the action link.
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = description,
            color = Color.White,
            style = OXOTheme.typography.body2
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = actionText,
            color = blue,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold, fontFamily = bodyFont,
            // Clickable without a ripple indication
            modifier = Modifier.then(
                Modifier.composed {
                    // composed gives this modifier its own composition scope, so the remembered
                    // MutableInteractionSource is kept across recompositions instead of being
                    // created anew each time.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        onAction()
                    }
                }
            )
        )
    }
}

/**
 * Shows the empty-posts variant with the imgs_block drawable.
 */
@Composable
@Preview
fun PreviewNoPostsPlaceholderInPost() {
    OXOThemeWithBackground {
        NoPostsPlaceholder(
            painter = painterResource(id = R.drawable.imgs_block),
            description = stringResource(id = R.string.no_posts_yet_look_out)
        )
    }
}

/**
 * Shows the empty-videos variant with the video_block drawable.
 */
@Composable
@Preview
fun PreviewNoPostsPlaceholderInVideo() {
    OXOThemeWithBackground {
        NoPostsPlaceholder(
            painter = painterResource(id = R.drawable.video_block),
            description = stringResource(id = R.string.no_videos_yet_look_out)
        )
    }
}

/**
 * onAction is a no-op because taps in a preview need no handling.
 */
@Composable
@Preview
fun PreviewNoPostsPlaceholderWithAction() {
    OXOThemeWithBackground {
        NoPostsPlaceholderWithAction(
            description = stringResource(id = R.string.follow_your_first_game),
            actionText = stringResource(id = R.string.browse_games_now),
            onAction = {}
        )
    }
}
