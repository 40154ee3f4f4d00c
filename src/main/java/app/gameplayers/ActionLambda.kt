/*
 * Calls one of two behaviors chosen by mode, given one argument. The source and target values are
 * captured at construction and cast on every call, so a mismatched type throws ClassCastException.
 */
package app.gameplayers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel

class ActionLambda(
    val mode: Int,
    val source: Any?,
    val target: Any?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            // Follow click, run only after the login check
            0 -> {
                val checkLoginBeforeAction = source as kotlin.Function1<() -> Unit, kotlin.Unit>
                val onFollowClick = target as kotlin.Function1<Any?, kotlin.Unit>
                val model = p1 as UserItemUiModel
                // Nothing is followed here. The wrapper carries the model and passes it to
                // onFollowClick only when the login check invokes it.
                checkLoginBeforeAction(DeferredClickAction(onFollowClick, model, 0))
            }
            // Stores the measured height as the top padding
            else -> {
                val density = source as Density
                val paddingTopValue = target as MutableState<Dp>
                val coordinates = p1 as LayoutCoordinates
                // The density converts pixels to Dp. For example, a height of 120 px at density
                // 2.0 stores 60 dp.
                paddingTopValue.value = with(density) { coordinates.size.height.toDp() }
            }
        }
    }
}
