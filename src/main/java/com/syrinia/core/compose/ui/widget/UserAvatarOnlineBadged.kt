/*
 * Holds a composable lambda that draws a UserAvatar with both isOnline and hasHeybuddyBadge set to
 * true.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object UserAvatarOnlineBadged {

    /**
     * The image address and both sizes match the other two avatar variants, so only the two flags
     * vary.
     */
    val instance: @Composable () -> Unit = {
        UserAvatar(
            avatarUrl = "https://i.pravatar.cc/100",
            desiredSize = 40.dp,
            isOnline = true,
            hasHeybuddyBadge = true,
            modifier = Modifier.size(60.dp)
        )
    }
}
