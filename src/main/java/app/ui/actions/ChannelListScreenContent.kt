/*
 * Stores the arguments of one ChannelListScreen call and replays them as a (Composer, Int)
 * function. Invoke ignores its changed argument and reuses the stored changedFlags with bit 0 set,
 * which Compose's flag convention treats as forcing the call to run rather than skip. defaultFlags
 * passes through as given.
 */
package app.ui.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListScreen
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListViewState

/** Re-invokes [ChannelListScreen] with the captured arguments when its scope restarts. */
class ChannelListScreenContent(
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
