/*
 * Adapts RetryBackoffFunction to an Rx Function; the input must be a Pair<Throwable, Int> or the
 * cast throws.
 */
package app.rx

import io.reactivex.functions.Function
import org.reactivestreams.Publisher

class RetryMapper(
    private val function: RetryBackoffFunction
) : Function<Any?, Publisher<*>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Publisher<*> {
        return function.invoke(t as Pair<Throwable, Int>)
    }
}
