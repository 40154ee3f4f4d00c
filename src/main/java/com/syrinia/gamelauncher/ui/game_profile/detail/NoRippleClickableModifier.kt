/*
 * Wraps clickable with a null indication, which gives a tap handler without a ripple or any other
 * visual press feedback.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Clickable modifier with no ripple indication.
 */
@SuppressLint("ModifierFactoryExtensionFunction", "ModifierFactoryUnreferencedReceiver")
inline fun Modifier.noRippleClickable(crossinline onClick: () -> Unit): Modifier = composed {
    // remember keeps one interaction source for this composed instance across recompositions
    // instead of creating a new one each time.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { onClick() }
    )
}
