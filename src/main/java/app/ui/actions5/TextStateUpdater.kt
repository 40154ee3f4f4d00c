/*
 * Writes the captured text into one of two states. Action 0 sets acceptingUserId on a
 * FriendshipState. Any other action sets selectedCoverUrl on a CoverPickerState.
 */
package app.ui.actions5

import com.syrinia.gamelauncher.ui.friendship.FriendshipState
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerState

class TextStateUpdater(private val text: String, private val action: Int) :
    (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (action) {
            0 -> (p1 as FriendshipState).copy(acceptingUserId = text)
            else -> (p1 as CoverPickerState).copy(selectedCoverUrl = text)
        }
    }
}
