/*
 * Adapts an ItemSelectorLambda to an RxJava Consumer, forwarding each value unchanged.
 */
package app.callbacks2

import app.ui.lambdas4.ItemSelectorLambda
import io.reactivex.functions.Consumer

class FlowConsumer(private val action: ItemSelectorLambda) : Consumer<Any?> {
    override fun accept(p0: Any?) {
        action.invoke(p0)
    }
}
