/*
 * Shows UserAvatar at 60dp with isStoryEnabled set to true, passing a remote image URL through the
 * url parameter.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun UserAvatarAltDemo() {
    UserAvatar(
        url = "https://i.pravatar.cc/100",
        modifier = Modifier.size(60.dp),
        isStoryEnabled = true,
    )
}
