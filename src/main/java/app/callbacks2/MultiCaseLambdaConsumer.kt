/*
 * Adapts a MultiCaseLambda to an RxJava Consumer of non-null values, forwarding each one
 * unchanged.
 */
package app.callbacks2

import app.ui.lambdas4.MultiCaseLambda
import io.reactivex.functions.Consumer

class MultiCaseLambdaConsumer(private val action: MultiCaseLambda) : Consumer<Any> {
    override fun accept(p0: Any) {
        action.invoke(p0)
    }
}
