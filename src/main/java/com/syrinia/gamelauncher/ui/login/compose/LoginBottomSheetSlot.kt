package com.syrinia.gamelauncher.ui.login.compose

import androidx.compose.runtime.Composable

/**
 * Called as LoginBottomSheetSlot(); the trailing lambda passed to LoginBottomSheet does nothing.
 */
object LoginBottomSheetSlot {
    @Composable
    operator fun invoke() {
        LoginBottomSheet {}
    }
}
