/*
 * Adapts a SwitchActionFunction into an RxJava Consumer, passing each item along and discarding
 * the result.
 */
package app.callbacks2

import app.ui.mappers.SwitchActionFunction
import io.reactivex.functions.Consumer

internal class Function1ActionConsumer(private val function: SwitchActionFunction) :
    Consumer<Any> {
    override fun accept(p1: Any) {
        function.invoke(p1)
    }
}
