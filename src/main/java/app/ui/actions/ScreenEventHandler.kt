/*
 * Runs one of four single-argument callbacks chosen by id, using value and payload fixed at
 * construction and p1 from the caller. id 0 adds channel rows to a lazy list, and id 1 logs a post
 * view and then passes the post id to payload. id 2 hands a player to a callback, and every other
 * id opens a profile's game-resume list. Only id 0 reads p1.
 */
package app.ui.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelItem
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListViewState
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import com.syrinia.gamelauncher.ui.user.accessProfileScreenLambda0

/** Single-argument callbacks selected by [id]. */
class ScreenEventHandler(
    val id: Int,
    val value: Any,
    val payload: Any
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (id) {
            0 -> {
                // Reads the channel list once, and the key and content lambdas index into this
                // snapshot. Rows are keyed by channel entity id, so the list needs unique ids, as
                // lazy lists reject duplicate keys.
                val channels = (value as ChannelListViewState).channels
                @Suppress("UNCHECKED_CAST")
                val onChannelClick = payload as (String, String, String) -> Unit
                (p1 as LazyListScope).items(
                    count = channels.size,
                    key = { index -> channels[index].channelEntity.id },
                    contentType = { null },
                    itemContent = { index -> ChannelItem(channels[index], onChannelClick) },
                )
            }

            1 -> {
                // Logs before payload runs. The literal EMPTY_GAME_ID is used when gameInfo is
                // null or yields no game id.
                Analytics.logPostView(
                    (value as GamePost).postEntity.id,
                    value.gameInfo?.gameId ?: "EMPTY_GAME_ID",
                    value.postEntity.type.label
                )
                @Suppress("UNCHECKED_CAST")
                (payload as (String) -> Unit).invoke(value.postEntity.id)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                (value as (ExoPlayer) -> Unit).invoke(payload as ExoPlayer)
            }

            else -> {
                val state = value as State<*>
                val navigator = payload as ProfileScreenNavigator
                val userId = accessProfileScreenLambda0(state).userId
                // With a null userId nothing happens; the state is read again below for
                // fromBottomNav.
                if (userId != null) {
                    navigator.openGameResumeList(
                        userId = userId,
                        fromBottomNav = accessProfileScreenLambda0(state).fromBottomNav
                    )
                }
            }
        }
    }

}
