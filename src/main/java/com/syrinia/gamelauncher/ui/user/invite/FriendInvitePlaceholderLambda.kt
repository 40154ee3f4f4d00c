package com.syrinia.gamelauncher.ui.user.invite

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.user.view.GameIconPlaceholder

/**
 * Game icon placeholder content
 */
val FriendInvitePlaceholderLambda: @Composable () -> Unit = {
    GameIconPlaceholder(
        size = 56.dp
    )
}
