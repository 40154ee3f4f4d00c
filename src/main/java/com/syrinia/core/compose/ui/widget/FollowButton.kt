package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.resource.R

/**
 * The follow state of another user as a pill: "Friend" for a friend (a click goes to
 * onFriendClick), "Following" for a followed user, else a filled "Follow" (both go to
 * onFollowClick).
 */
@Composable
fun FollowButton(
    modifier: Modifier = Modifier,
    isFollowing: Boolean,
    isFriend: Boolean,
    onFollowClick: () -> Unit,
    onFriendClick: () -> Unit = {},
) {
    val filled = !isFollowing && !isFriend
    val shape = RoundedCornerShape(50)
    Box(
        modifier = modifier
            .clip(shape)
            .background(if (filled) themePurple else Color.Transparent)
            .border(1.dp, if (filled) themePurple else lightGrey, shape)
            .clickable(onClick = if (isFriend) onFriendClick else onFollowClick)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = when {
                isFriend -> stringResource(R.string.friend)
                isFollowing -> stringResource(R.string.following)
                else -> "Follow"
            },
            color = if (filled) Color.White else lightGrey,
            style = OXOTheme.typography.body3,
            maxLines = 1,
        )
    }
}
