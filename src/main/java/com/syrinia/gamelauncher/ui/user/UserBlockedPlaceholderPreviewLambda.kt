package com.syrinia.gamelauncher.ui.user

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Preview only: unblock does nothing.
 */
internal val UserBlockedPlaceholderPreviewLambda: @Composable () -> Unit = {
    UserBlockedPlaceholder(
        modifier = Modifier,
        unblock = {},
    )
}
