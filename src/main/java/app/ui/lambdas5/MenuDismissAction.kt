/*
 * Runs the menu entry's action and then collapses its dropdown by writing false through a setter.
 * Kind 0 uses the post-menu setter; any other kind uses the action-menu setter.
 */
package app.ui.lambdas5

import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.forum.community.setPostMenuExpanded
import com.syrinia.gamelauncher.ui.highlight.edit.result.setActionMenuExpanded

class MenuDismissAction(
    private val onAction: Function0<Unit>,
    private val expandedState: MutableState<Boolean>,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The action runs first, so the callback still sees the menu as expanded.
                onAction.invoke()
                setPostMenuExpanded(expandedState, false)
            }

            else -> {
                onAction.invoke()
                setActionMenuExpanded(expandedState, false)
            }
        }
    }
}
