/*
 * Numbers each incoming item from 1 to attempts + 1 and maps each numbered item to a wait from
 * RetryDelayFunction, called through ContentPublishMapper mode 0.
 */
package app.rx

import app.callbacks.MultiCallbackHandler
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

class RetryFlowFactory(private val attempts: Int, private val delay: Long, private val unit: TimeUnit)
    : (Flowable<Any?>) -> Flowable<*> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(errors: Flowable<Any?>): Flowable<*> {
        // The combiner must produce a Pair<Throwable, Int>, because RetryDelayFunction casts its
        // input to that type.
        val flow = errors.zipWith(
            Flowable.range(1, attempts + 1),
            MultiCallbackHandler()
        )

        return flow.flatMap(
            ContentPublishMapper(
                RetryDelayFunction(
                    attempts,
                    delay,
                    unit
                ),
                0
            ) as Function<Any?, Publisher<*>>
        )
    }
}
