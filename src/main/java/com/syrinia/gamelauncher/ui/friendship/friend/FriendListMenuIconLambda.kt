/*
 * Draws the menu drawable tinted white and marked decorative; with no size modifier, Icon's
 * default size applies.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R

internal object FriendListMenuIconLambda {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_menu),
            contentDescription = null,
            tint = Color.White,
        )
    }
}
