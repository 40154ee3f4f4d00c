package com.syrinia.gamelauncher.ui.user.invite

import androidx.compose.runtime.Composable

/**
 * Renders nothing; use where a composable slot must stay empty.
 */
val FriendInviteBlankLambda: @Composable () -> Unit = {
    // Empty composable - no content
}
