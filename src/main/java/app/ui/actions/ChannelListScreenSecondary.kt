/*
 * Keeps every argument of a ChannelListScreen call and replays it on invoke with the composer it
 * receives. The changed parameter is never read; the stored changedFlags are sent with the lowest
 * bit set, forcing Compose to run the call instead of skipping it. defaultFlags is passed
 * unchanged.
 */
package app.ui.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListScreen
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListViewState

/** Re-invokes [ChannelListScreen] with the captured arguments when its scope restarts. */
class ChannelListScreenSecondary(
    val modifier: Modifier,
    val state: ChannelListViewState,
    val onBack: () -> Unit,
    val onChannelClick: (String, String, String) -> Unit,
    val onOpenFriendList: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        ChannelListScreen(
            modifier,
            state,
            onBack,
            onChannelClick,
            onOpenFriendList,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
