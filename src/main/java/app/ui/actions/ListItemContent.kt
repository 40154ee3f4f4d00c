/*
 * Replays one list-row composable with stored arguments on each invoke. id 0 draws a ChannelItem
 * for a ChannelModel, and every other id draws a LevelBoardUserItem. value becomes the item, extra
 * its click callback and payload its Modifier. The changed argument is ignored in favour of the
 * stored changedFlags with bit 0 set.
 */
package app.ui.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelItem
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelModel
import com.syrinia.gamelauncher.ui.leaderboard.LevelBoardUser
import com.syrinia.gamelauncher.ui.leaderboard.boards.LevelBoardUserItem

/** Re-invokes a list item composable, selected by [id], when its scope restarts. */
class ListItemContent(
    val changedFlags: Int,
    val defaultFlags: Int,
    val id: Int,
    val payload: Modifier,
    val value: Any,
    val extra: Function<*>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                ChannelItem(
                    value as ChannelModel,
                    extra as (String, String, String) -> Unit,
                    payload,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
            }

            else -> {
                // Any id other than 0 lands here, so value must be a LevelBoardUser or the cast
                // throws.
                LevelBoardUserItem(
                    value as LevelBoardUser,
                    extra as (LevelBoardUser) -> Unit,
                    payload,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
            }
        }
    }

}
