package ui.callbacks

import androidx.compose.runtime.MutableState
import app.recorder.ui.ToolsActionLambda
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileViewState

/**
 * One handler class serves several menu items. The variant picks the branch and fixes the types
 * that primary and secondary must have. A mismatch throws ClassCastException.
 */
class MenuActionHandler2(
    val variant: Int, val primary: Any?, val secondary: Any?
) : () -> Unit {
    /**
     * This constructor always builds variant 1. The sort callback goes into secondary and the
     * dismiss action into primary, the reverse of the parameter order here.
     */
    constructor(secondary: (ReelSortType) -> Unit, primary: () -> Unit) : this(1, primary, secondary)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        when (variant) {
            // Hides the dropdown menu, then runs the action
            0 -> {
                val callback = primary as () -> Unit; val showDropdownMenu = secondary as MutableState<Boolean>
                // The menu flag is cleared before the callback runs, so a callback that reopens
                // the menu keeps it open.
                showDropdownMenu.value = false; callback()
            }
            // Switches the reel sort to newest, then dismisses
            1 -> {
                val onDismissRequest = primary as () -> Unit; val onChangeSortType = secondary as (ReelSortType) -> Unit
                onChangeSortType(ReelSortType.NEWEST); onDismissRequest()
            }
            // Runs the action for the app at the popup anchor, then closes the popup
            2 -> {
                val onImport = primary as (LauncherItem.AppItem) -> Unit
                val popupMenuAnchor = secondary as MutableState<Pair<LauncherItem.AppItem, *>?>
                // An empty anchor skips the action, but the anchor is still reset to null below.
                popupMenuAnchor.value?.first?.let { onImport(it) }
                popupMenuAnchor.value = null
            }
            // Runs the recorder navigation only after a login check
            3 -> {
                val checkLoginBeforeAction = primary as (Any) -> Unit
                val navigator = secondary as ScreenRecorderNavigator
                checkLoginBeforeAction(ToolsActionLambda(navigator, 0))
            }
            // Passes the profile's user id on, if there is one
            else -> {
                val userId = (primary as UserProfileViewState).userId ?: return
                (secondary as (String) -> Unit)(userId)
            }
        }
    }
}
