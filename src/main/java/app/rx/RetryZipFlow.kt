/*
 * Zips each incoming item with an attempt number from 1 to attempts + 1, then maps each zipped
 * result through RetryMapper to a fixed wait or a rethrow from RetryBackoffFunction.
 */
package app.rx

import androidx.constraintlayout.core.state.d_2
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class RetryZipFlow(private val attempts: Int, private val delay: Long, private val unit: TimeUnit)
    : (Flowable<Any?>) -> Flowable<*> {
    override fun invoke(errors: Flowable<Any?>): Flowable<*> {
        val flow = errors.zipWith(
            Flowable.range(1, attempts + 1),
            d_2()
        )

        return flow.flatMap(RetryMapper(
            RetryBackoffFunction(
                attempts,
                delay,
                unit
            )
        ))
    }
}
