/*
 * Draws the friend-invitation button label as white text in the theme's call-to-action style,
 * picking the string from a flag fixed when the instance is built.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

class FriendInviteButtonContent(
    private val isInvitationSent: Boolean
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = stringResource(
                if (isInvitationSent) R.string.string_friend_invitation_sent
                else R.string.string_send_friend_invitation
            ),
            color = Color.White,
            style = OXOTheme.typography.cta
        )
    }
}
