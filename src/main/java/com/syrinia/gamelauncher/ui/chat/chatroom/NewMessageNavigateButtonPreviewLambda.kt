package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.syrinia.gamelauncher.R

object NewMessageNavigateButtonPreviewLambda {
    @Composable
    operator fun invoke() {
        // Preview of the shown button. The trailing lambda does nothing.
        NewMessageNavigateButton(
            shouldShow = true,
            title = stringResource(R.string.unread_message)
        ) {
        }
    }
}
