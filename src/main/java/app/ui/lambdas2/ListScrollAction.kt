/*
 * Returns a value picked by an integer id: whether a list is scrolled, Unit after navigating up,
 * or a Lottie animation's progress.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyListState

import com.airbnb.lottie.compose.LottieAnimationState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailNavigator

class ListScrollAction(
    private val captured: Any,
    private val actionId: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (actionId) {
            // False while the first item is still the top visible one, even if it is partly
            // scrolled; true once any later item is on top.
            0 -> {
                (captured as LazyListState).firstVisibleItemIndex != 0
            }
            1 -> {
                (captured as PostDetailNavigator).navigateUp()
                Unit
            }
            else -> (captured as LottieAnimationState).value
        }
}
