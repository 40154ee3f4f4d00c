/*
 * Lets an AnalyticsEventHandler act as an RxJava Consumer, forwarding each item and ignoring the
 * returned value.
 */
package app.callbacks2

import io.reactivex.functions.Consumer

internal class Function1Consumer(private val function: AnalyticsEventHandler) : Consumer<Any> {
    override fun accept(p1: Any) {
        function.invoke(p1)
    }
}
