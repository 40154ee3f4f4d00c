/*
 * Shows UserAvatar called through its userIcon and size parameters without any story flag, unlike
 * the url-based call in the other avatar demo.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun UserAvatarDefaultDemo() {
    // Avatar is 60dp square.
    UserAvatar(
        userIcon = "https://i.pravatar.cc/100",
        size = 60.dp,
        modifier = Modifier.size(60.dp),
    )
}
