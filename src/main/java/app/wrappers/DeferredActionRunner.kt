/*
 * Runs one small action on target, picked by kind, and returns its result: Unit for the actions, a
 * selection string for kind 2 and the toolbar progress otherwise.
 */
package app.wrappers

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingPaginator
import me.onebone.toolbar.CollapsingToolbarScaffoldState

/**
 * Small deferred actions and value providers; [kind] selects which one runs on [target].
 */
class DeferredActionRunner(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        0 -> {
            Analytics.logClickAdFreeLearnMore()
            (target as Function0<Unit>).invoke()
            Unit
        }
        1 -> {
            (target as ScreenRecorderNavigator).navigateUp()
            Unit
        }
        2 -> {
            val paginator = target as RecordingPaginator
            buildString {
                append(if (paginator.includeHighlight) "_display_name LIKE ? OR _display_name LIKE ?" else "_display_name LIKE ?")
                // append returns the builder, so insert(0, "(") then wraps the name clause. With
                // includeHighlight true and a gameId set, the result is "(_display_name LIKE ? OR
                // _display_name LIKE ?) AND tags LIKE ?". With a null gameId, no tag clause or
                // parentheses are added.
                if (paginator.gameId != null) append(") AND tags LIKE ?").insert(0, "(")
            }
        }
        else -> (target as CollapsingToolbarScaffoldState).toolbarState.progress
    }
}
