/*
 * Implements a three-argument callback whose selector picks one of three jobs: running a
 * measure-and-place step, building a select registration for a channel, or releasing a semaphore.
 */
package app.ui.callbacks8

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.round
import channels.SelectChannelRegistration
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

class CompositeLambda(private val captured: Any?, private val selector: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?):Any? {

        return when(selector){
            // Measures the child with the incoming constraints, sizes the layout to exactly that
            // child, and places it at the captured offset rounded per axis. For example,
            // Offset(10.6f, 3.2f) becomes IntOffset(11, 3).
            0 -> {
            val placeable = (p2 as Measurable).measure(p3 as Constraints)
            (p1 as MeasureScope).layout(placeable.width, placeable.height) {
                placeable.placeRelative((captured as MutableState<Offset>).value.round())
            } }
            // p2 is not used here.
            1 -> {
                SelectChannelRegistration(
                    captured as BufferedChannel<*>,
                    p1 as SelectInstance<*>,
                    p3
                )
            }
            else -> {(captured as SemaphoreAndMutexImpl).release()}
        }
    }
}
