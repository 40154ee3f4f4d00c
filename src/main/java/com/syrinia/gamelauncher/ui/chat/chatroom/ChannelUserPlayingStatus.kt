/*
 * Holds a channel user's playing status together with its game id, as an immutable value for
 * Compose.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.runtime.Immutable
import com.syrinia.core.compose.ui.widget.PlayingStatus

@Immutable
data class ChannelUserPlayingStatus(
    val playingStatus: PlayingStatus,
    val gameId: String,
) {

    companion object {
        /**
         * Builds a fixed sample with a hard-coded title and id.
         */
        fun fake(): ChannelUserPlayingStatus {
            return ChannelUserPlayingStatus(
                playingStatus = PlayingStatus("Crossy Road", true),
                gameId = "123",
            )
        }
    }

}
