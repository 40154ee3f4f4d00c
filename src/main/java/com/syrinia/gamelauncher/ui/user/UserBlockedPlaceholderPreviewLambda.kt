package com.syrinia.gamelauncher.ui.user

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Preview only. The blocked message is always shown, and unblock does nothing.
 */
internal val UserBlockedPlaceholderPreviewLambda: @Composable () -> Unit = {
    UserBlockedPlaceholder(
        modifier = Modifier,
        blockedCaseMessage = { true },
        unblock = {},
    )
}
