package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// Consumes clicks without showing a ripple and does nothing with them.
private fun Modifier.premiumLockNoRippleClickable(): Modifier = composed {
    // composed lets remember keep one interaction source per use site; null indication removes the
    // ripple.
    this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
    ) {}
}
