package com.syrinia.gamelauncher.ui.user.invite

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * Content of the "send friend invitation" text button
 */
val FriendInviteSendTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.string_send_friend_invitation),
        color = Color.White,
        style = OXOTheme.typography.cta
    )
}
