/*
 * Shows a bottom sheet that introduces the friend features. It draws a dark, rounded panel with a
 * title, a scrolling list of three feature entries built by FriendIntroItem, and a full-width
 * primary button. A colored icon overlaps the top-end corner of the panel. The caller's mode value
 * is formatted into the friend-limit strings. onPrimaryClick is tied to the button, and
 * onSecondaryClick runs when the visible sheet's effect is disposed.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.softPurple
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R

/**
 * Pass mode as an Int, because it becomes the format argument of both friend-limit string
 * resources.
 */
@Composable
fun FriendIntroBottomSheet(
    sheetState: BottomSheetState,
    mode: Int,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    // The effect exists only while visible is true at composition. When the sheet hides, this
    // branch leaves the composition and onDispose calls onSecondaryClick. The Unit key keeps the
    // effect from restarting on recomposition, so the lambda captured on the first visible
    // composition is the one that runs.
    if (sheetState.visible) {
        // Runs the callback once the visible sheet leaves the composition
        DisposableEffect(Unit) {
            onDispose { onSecondaryClick() }
        }
    }
    // The sheet is capped at 80% of the screen height, so an 800dp screen allows at most 640dp.
    val height = LocalConfiguration.current.screenHeightDp.dp
    // skipPeeked opens the sheet straight to full height instead of a partial state. The
    // transparent background and empty drag handle let the Box below supply the only visible
    // shape.
    BottomSheet(
        state = sheetState,
        modifier = Modifier.heightIn(max = height * 0.8f),
        skipPeeked = true,
        backgroundColor = Color.Transparent,
        dragHandle = {}
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The first 82dp top padding is applied before the background, which leaves a
            // transparent strip above the dark panel for the overlapping icon. The later 20dp
            // padding is inner spacing.
            Column(
                modifier = Modifier
                    .padding(top = 82.dp)
                    .fillMaxWidth()
                    .background(
                        color = deepBlack,
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                    )
                    .padding(20.dp)
            ) {
                // The 124dp end padding keeps long titles from running under the icon drawn at the
                // Box's top-end corner.
                Text(
                    text = stringResource(R.string.chat_intro_title),
                    modifier = Modifier.padding(end = 124.dp),
                    color = Color.White,
                    style = OXOTheme.typography.h3
                )
                Spacer(modifier = Modifier.height(24.dp))
                // weight(1f) gives this list only the height left after the title, spacers and
                // button. Under the 80% cap, the entries scroll while the title and button stay in
                // view.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    Text(
                        text = stringResource(R.string.chat_intro_subtitle),
                        color = Color.White,
                        style = OXOTheme.typography.body2
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    FriendIntroItem(
                        icon = R.drawable.ic_border_chat,
                        title = stringResource(R.string.chat),
                        subTitle = stringResource(R.string.chat_intro_content)
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    FriendIntroItem(
                        icon = R.drawable.ic_notification,
                        title = stringResource(R.string.playing_notification),
                        subTitle = stringResource(R.string.playing_notification_intro_content)
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // mode fills both the title and content formats. For example, a mode of 50
                    // would be substituted into each string's placeholder.
                    FriendIntroItem(
                        icon = R.drawable.ic_user,
                        title = stringResource(R.string.friend_limit_intro_title, mode),
                        subTitle = stringResource(R.string.friend_limit_intro_content, mode)
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                // RoundedCornerShape(50) is a percentage, so the corners form a pill at any
                // height. The minimum height is 56dp, and zero content padding leaves the content
                // to fill the button.
                TextButton(
                    onClick = onPrimaryClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 56.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.textButtonColors(backgroundColor = themePurple),
                    contentPadding = PaddingValues(0.dp)
                ) {
                }
            }
            // The icon is declared after the Column, so it draws on top of the panel, aligned to
            // the Box's top end. Color.Unspecified keeps the drawable's own colors.
            Icon(
                painter = painterResource(R.drawable.ic_colorful_chat),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 20.dp).align(Alignment.TopEnd),
                tint = Color.Unspecified
            )
        }
    }
}

@Preview
@Composable
fun FriendIntroBottomSheetPreview() {
    OXOTheme(false) {

    }
}

/**
 * Draws one feature entry: a small icon and title on one row, with the description below.
 */
@Composable
fun FriendIntroItem(
    @DrawableRes icon: Int,
    title: String,
    subTitle: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 14dp icon uses softPurple, the same color as the title beside it.
            Icon(
                painter = painterResource(icon),
                modifier = Modifier.size(14.dp),
                contentDescription = null,
                tint = softPurple
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = title,
                color = softPurple,
                style = OXOTheme.typography.p2
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // A lineHeight of 1.6em overrides the body2 style's line height. At a 14sp font, that
        // gives roughly 22.4sp between lines.
        Text(
            text = subTitle,
            color = Color.White,
            lineHeight = 1.6.em,
            style = OXOTheme.typography.body2
        )
    }
}
