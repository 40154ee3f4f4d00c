/*
 * Composable lambda object that, when invoked, calls EventHandler with the stored queue and
 * three-argument handler. It ignores the incoming changed value and passes the stored flags, with
 * the lowest bit set, through updateChangedFlags.
 */
package app.ui.lambdas3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.EventQueue

class EventHandlerLambda(
    val queue: EventQueue,
    val handler: Function3<Any?, Any?, Any?, Any?>,
    val flags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        EventHandler(queue, handler, composer, updateChangedFlags(flags or 1))
    }
}
