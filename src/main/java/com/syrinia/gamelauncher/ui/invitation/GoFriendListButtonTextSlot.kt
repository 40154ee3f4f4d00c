/*
 * Shows the localized go-to-friend-list label as white text in the theme's call-to-action style,
 * set up the same way as the close label.
 */
package com.syrinia.gamelauncher.ui.invitation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

object GoFriendListButtonTextSlot {
    @Composable
    operator fun invoke(scope: RowScope) {
        // No maxLines is set, so a long translation can wrap onto several lines.
        Text(
            text = stringResource(R.string.go_friend_list),
            color = Color.White,
            style = OXOTheme.typography.cta,
        )
    }
}
