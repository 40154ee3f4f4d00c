/*
 * Wraps two callbacks so the app bar's row can call this as a composable, passing both into
 * MoreActionMenu.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Action content of the channel screen's app bar.
 */
class ChannelAppBarContent(
    private val onDynamicChange: () -> Unit,
    private val onPiPClick: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // onDynamicChange goes to onDeleteFriend and onPiPClick to onActionSelected.
        MoreActionMenu(
            onDeleteFriend = onDynamicChange,
            onActionSelected = onPiPClick
        )
    }
}
