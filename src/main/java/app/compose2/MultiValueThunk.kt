/*
 * Groups five no-argument thunks over one captured target, chosen by mode, and casts the target to
 * whatever type each branch needs. Modes 0 and 1 run an action and return Unit. Mode 2 returns a
 * list size and mode 3 returns whether an ad position is set. Any other mode returns a new state
 * holding a url's palette color.
 */
package app.compose2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel
import com.syrinia.gamelauncher.ui.friendship.FriendshipNavigator
import com.syrinia.gamelauncher.utils.urlPaletteMapper
import kotlinx.collections.immutable.ImmutableList

class MultiValueThunk(
    val target: Any,
    val mode: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (mode) {
        0 -> {
            // Clears the selected game tag.
            (target as ForumReelsViewModel).selectGameTag(null)
            Unit
        }
        1 -> {
            (target as FriendshipNavigator).navigateUp()
            Unit
        }
        2 -> {
            val boards = target as ImmutableList<*>
            boards.size
        }
        3 -> {
            val adPosition = (target as MutableIntState).intValue
            // -1 marks "no ad position", so 0 or any positive index yields true.
            adPosition != -1
        }
        else -> {
            // Palette color cached for the url, black if none.
            val uriString = target as String
            // Each call builds a new state seeded with the cached color at that moment; later
            // changes to the cache do not update it.
            mutableStateOf(urlPaletteMapper[uriString] ?: oxoBlack)
        }
    }
}
