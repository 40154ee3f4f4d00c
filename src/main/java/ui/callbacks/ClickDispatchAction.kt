/*
 * Turns a stored value and callback into a no-argument click handler, with the integer mode
 * picking how both are cast: modes 0 to 3 pass an id string to the callback, and any other mode
 * resets a Boolean state, then calls the callback with no argument.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

/**
 * Click callbacks selected by [mode]:
 * - () -> Unit: clear value then invoke callback
 * - () -> Unit: invoke callback with id
 */
class ClickDispatchAction(
    private val mode: Int,
    private val value: Any?,
    private val onClick: Function<*>
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // Mode 0 passes the value itself; the non-null String cast throws if the value is
                // null or not a String.
                val function = onClick as (String?) -> Unit
                val pid = value as String
                function(pid)
            }

            1 -> {
                val function = onClick as (String?) -> Unit
                val rank = value as Rank
                function(rank.userId)
            }

            2 -> {
                val function = onClick as (String?) -> Unit
                val reel = value as ReelModel
                function(reel.author.profile.uid)
            }

            3 -> {
                val function = onClick as (String?) -> Unit
                val video = value as YTVideo
                function(video.id)
            }

            else -> {
                val function = onClick as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val state = value as MutableState<Boolean>
                // The flag is cleared before the callback runs, so the callback already reads
                // false.
                state.value = false
                function()
            }
        }
    }
}
