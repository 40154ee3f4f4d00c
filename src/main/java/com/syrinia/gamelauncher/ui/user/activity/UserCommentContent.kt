/*
 * Renders the placeholder lines shown in place of banned comments and posts, each an error icon
 * set inline with localized text inside a start-aligned, vertically centered Row. The comment
 * variant lets the caller pass a modifier and one color, which tints the icon and the text alike.
 * The post variant fixes that color to LightGrey and uses the smaller body3 style.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import com.syrinia.core.compose.theme.LightGrey
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.InlineIconText

import com.syrinia.gamelauncher.R

/**
 * The color default is white, and the text uses body2 with a 1.4em line height that scales with
 * the font size.
 */
@Composable
fun CommentBannedText(
    modifier: Modifier = Modifier,
    color: Color = Color.White,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null contentDescription makes the 12dp icon decorative, so accessibility services read
        // only the text.
        InlineIconText(
            icon = {
                Icon(
                    modifier = Modifier.size(12.dp),
                    tint = color,
                    painter = painterResource(id = R.drawable.ic_error),
                    contentDescription = null
                )
            },
            text = stringResource(R.string.comment_banned_placeholder),
            color = color,
            textStyle = OXOTheme.typography.body2.copy(
                lineHeight = 1.4.em
            )
        )
    }
}

/**
 * This has no modifier parameter, so callers cannot pad or size it.
 */
@Composable
fun PostBannedText() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        InlineIconText(
            icon = {
                Icon(
                    modifier = Modifier.size(12.dp),
                    tint = LightGrey,
                    painter = painterResource(id = R.drawable.ic_error),
                    contentDescription = null
                )
            },
            text = stringResource(R.string.post_banned_placeholder),
            color = LightGrey,
            textStyle = OXOTheme.typography.body3.copy(
                lineHeight = 1.4.em
            )
        )
    }
}

@Preview
@Composable
fun PreviewBannedText() {
    OXOTheme {
        // LightGrey here previews the comment variant in the post variant's color, but it still
        // uses body2.
        CommentBannedText(color = LightGrey)
    }
}
