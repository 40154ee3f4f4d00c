/*
 * Gives one (Any) -> Any function three behaviours, chosen by kind, and casts the shared state to
 * the type each branch writes.
 */
package app.lambdas3

import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.publish.component.PublishBottomActionBarOnDispose
import com.syrinia.gamelauncher.ui.publish.component.permissionState

class BottomBarStateAction(
    val state: MutableState<*>,
    val kind: Int,
) : (Any) -> Any {
    // kind 0 sets bottomControllerVisible, 1 returns the dispose result bound to isLinkToggled,
    // otherwise sets currentWebView
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any): Any = when (kind) {
        // A non-Boolean arg throws ClassCastException here. The branch returns Unit so that every
        // kind fits the Any result.
        0 -> {
            (state as MutableState<Boolean>).value = arg as Boolean
            Unit
        }

        1 -> {
            permissionState
            PublishBottomActionBarOnDispose(state)
        }

        else -> {
            (state as MutableState<Any?>).value = arg
            Unit
        }
    }
}
