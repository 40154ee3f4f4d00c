/*
 * Adapts a ContentUiLambda to an RxJava Consumer, forwarding each value unchanged.
 */
package app.callbacks2

import io.reactivex.functions.Consumer

class ActionConsumer(private val action: ContentUiLambda) : Consumer<Any?> {
    override fun accept(p0: Any?) {
        action.invoke(p0)
    }
}
