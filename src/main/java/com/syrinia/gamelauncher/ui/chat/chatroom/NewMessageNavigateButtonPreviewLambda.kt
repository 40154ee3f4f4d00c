package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.syrinia.gamelauncher.R

object NewMessageNavigateButtonPreviewLambda {
    @Composable
    operator fun invoke() {
        // Preview in reverse-scroll mode. The trailing lambda does nothing.
        NewMessageNavigateButton(
            isReverseScroll = true,
            title = stringResource(R.string.unread_message)
        ) {
        }
    }
}
