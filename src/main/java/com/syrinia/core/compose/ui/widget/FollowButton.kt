/*
 * Picks one of three pill buttons from two flags; friend is checked first, so a friend who is also
 * followed still shows "Friend" and routes taps to onFriendClick.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.resource.R

/**
 * Pill button beside a user: "Friend" (outlined) for a friend, which calls onFriendClick;
 * otherwise "Following" (outlined) or "Follow" (filled), which call onFollowClick.
 */
@Composable
fun FollowButton(
    modifier: Modifier = Modifier,
    following: Boolean,
    friend: Boolean,
    onFollowClick: () -> Unit,
    onFriendClick: () -> Unit,
) {
    // Shared label: one line, ellipsized when the pill is narrower than the string.
    val label: @Composable (Int) -> Unit = {
        Text(stringResource(it), style = OXOTheme.typography.body3, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
    // RoundedCornerShape(50) means 50 percent of the size, giving fully round ends.
    val shape = RoundedCornerShape(50)
    val padding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
    when {
        friend -> OutlinedButton(onFriendClick, modifier, shape = shape, contentPadding = padding) { label(R.string.friend) }
        // Tapping Following calls the same onFollowClick as Follow, with no argument, so the
        // caller must use its own following state to tell the two apart.
        following -> OutlinedButton(onFollowClick, modifier, shape = shape, contentPadding = padding) { label(R.string.following) }
        else -> Button(onFollowClick, modifier, shape = shape, contentPadding = padding) { label(R.string.follow) }
    }
}
