/*
 * Holds a composable lambda that draws the same UserAvatar as UserAvatarDefault, except that
 * isOnline is true.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object UserAvatarOnline {

    /**
     * The badge flag stays false, so only the online state separates this from the default
     * variant.
     */
    val instance: @Composable () -> Unit = {
        UserAvatar(
            avatarUrl = "https://i.pravatar.cc/100",
            desiredSize = 40.dp,
            isOnline = true,
            hasHeybuddyBadge = false,
            modifier = Modifier.size(60.dp)
        )
    }
}
