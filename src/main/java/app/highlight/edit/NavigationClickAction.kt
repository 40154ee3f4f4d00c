/*
 * Dispatches one of four actions by kind, casting the captured target to the type that kind needs.
 * Every kind returns Unit except kind 2, which returns a count.
 */
package app.highlight.edit

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.setShowConfirmToLeaveDialog
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import kotlinx.collections.immutable.ImmutableList

/**
 * Runs one of several click actions on [target], selected by [kind].
 */
class NavigationClickAction(
    val target: Any,
    val kind: Int,
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The context must resolve to a FragmentActivity, or the cast throws
                // ClassCastException.
                val context = target as Context
                // Pops the back stack including the top entry
                (context.findActivity() as FragmentActivity).supportFragmentManager.popBackStack(null, 1)
                return Unit
            }
            1 -> {
                val state = target as MutableState<Boolean>
                setShowConfirmToLeaveDialog(state, true)
                return Unit
            }
            2 -> {
                // Returns the list size as an Int instead of Unit, so an empty list gives 0.
                val list: List<*> = target as ImmutableList<*>
                return list.size
            }
            else -> {
                val navigator = target as ProfileScreenNavigator
                // The click is logged before navigating, so it is recorded even if openSettings
                // throws.
                Analytics.logClickSettings()
                navigator.openSettings()
                return Unit
            }
        }
    }
}
