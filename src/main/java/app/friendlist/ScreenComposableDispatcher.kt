/*
 * Holds two untyped arguments and a kind number, and on invocation casts the arguments and passes
 * them to one of four composables chosen by that kind.
 */
package app.friendlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.friendship.FriendshipNavigator
import com.syrinia.gamelauncher.ui.friendship.FriendshipRoute
import com.syrinia.gamelauncher.ui.friendship.FriendshipViewModel
import com.syrinia.gamelauncher.ui.friendship.friend.FriendMenuItem
import com.syrinia.gamelauncher.ui.highlight.edit.editor.ExportButton
import com.syrinia.gamelauncher.ui.reels.ActionMenu

class ScreenComposableDispatcher(
    val changedFlags: Int,
    val defaultFlags: Int,
    val screenKind: Int,
    val firstArg: Any,
    val secondArg: Any
) {

    /**
     * Fixes the kind at 1, with the modifier first and the click handler second, so instances
     * built here render ExportButton.
     */
    constructor(onClick: () -> Unit, modifier: Modifier, changedFlags: Int, defaultFlags: Int) :
        this(changedFlags, defaultFlags, 1, modifier, onClick)

    // screenKind selects which composable receives the two captured arguments
    @Composable
    operator fun invoke() {
        // Kinds 0 to 2 cast firstArg to Modifier and any other kind casts it to
        // FriendshipViewModel; a wrong type throws ClassCastException here.
        when(screenKind) {
            0 -> FriendMenuItem(firstArg as Modifier, secondArg as () -> Unit)
            1 -> ExportButton(firstArg as Modifier, secondArg as () -> Unit)
            2 -> ActionMenu(firstArg as Modifier, secondArg as () -> Unit)
            else -> FriendshipRoute(
                viewModel = firstArg as FriendshipViewModel,
                navigator = secondArg as FriendshipNavigator,
            )
        }
    }
}
