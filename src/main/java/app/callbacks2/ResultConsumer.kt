/*
 * Wraps a MixedActionFunction as an RxJava Consumer, so every accepted item is passed to it
 * unchanged.
 */
package app.callbacks2

import app.ui.mappers.MixedActionFunction
import io.reactivex.functions.Consumer

internal class ResultConsumer(private val function: MixedActionFunction) : Consumer<Any> {
    override fun accept(p1: Any) {
        function.invoke(p1)
    }
}
