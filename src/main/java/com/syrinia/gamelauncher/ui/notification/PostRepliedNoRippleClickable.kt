/*
 * Turns a modifier into one that passes the replied notification's userId to onClick when tapped,
 * with no visual indication. invoke is composable because it remembers state, so it must be called
 * during composition.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.notification.NotificationListItem

private class PostRepliedNoRippleClickable(
    private val onClick: (String) -> Unit,
    private val notification: NotificationListItem.Notification.PostRepliedNotification
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps the same interaction source across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick(notification.userId) }
        )
    }
}
