/*
 * Chooses between two single-argument functions by kind. Kind 0 wraps a string action in the
 * captured login check. Any other kind builds the dispose handler for the profile background hint
 * from a swipe state and an optional callback.
 */
package ui.callbacks

import androidx.compose.material.SwipeableState
import androidx.compose.runtime.DisposableEffectScope
import com.syrinia.gamelauncher.ui.user.view.`ProfileBackgroundDetectHintKt$ProfileBackgroundDetectHint$lambda$5$lambda$4$$inlined$onDispose$1`

class LoginOrSwipeLambda(
    val kind: Int,
    val receiver: Any?,
    val function: Function<*>?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val checkLoginBeforeAction = receiver as (Any?) -> Any?
                val action = function as Function1<*, *>?
                val text = input as String
                // The login check receives a kind-0 StringCallbackLambda that holds the action and
                // the text, not the text itself.
                checkLoginBeforeAction(StringCallbackLambda(0, action, text))
                return Unit
            }
            else -> {
                // The receiver and function fields are reused here with other types, so a kind
                // that does not match them throws on these casts.
                val swipeState = receiver as SwipeableState<*>
                val onDispose = function as Function0<*>?
                input as DisposableEffectScope
                // The DisposableEffectScope input is only type-checked. The returned handler is
                // built from the swipe state and onDispose alone.
                return `ProfileBackgroundDetectHintKt$ProfileBackgroundDetectHint$lambda$5$lambda$4$$inlined$onDispose$1`(
                    swipeState,
                    onDispose,
                )
            }
        }
    }
}
