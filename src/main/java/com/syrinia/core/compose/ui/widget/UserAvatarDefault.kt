/*
 * Holds a composable lambda that draws a UserAvatar from a fixed image address, with isOnline and
 * hasHeybuddyBadge both false.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object UserAvatarDefault {

    /**
     * It passes a desiredSize of 40dp together with a 60dp size modifier.
     */
    val instance: @Composable () -> Unit = {
        UserAvatar(
            avatarUrl = "https://i.pravatar.cc/100",
            desiredSize = 40.dp,
            isOnline = false,
            hasHeybuddyBadge = false,
            modifier = Modifier.size(60.dp)
        )
    }
}
