/*
 * Makes an element clickable without a ripple, forwarding each click to onClick.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

private fun Modifier.yTVideoContentNoRippleClickable(onClick: () -> Unit): Modifier = composed {
    // composed gives each use its own remembered interaction source, and a null indication
    // suppresses the press feedback.
    this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
    ) {
        onClick()
    }
}
