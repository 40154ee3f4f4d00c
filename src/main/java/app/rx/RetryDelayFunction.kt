/*
 * Decides, for each numbered failure, whether to retry after a wait that grows with each attempt
 * or to give up by rethrowing the failure.
 */
package app.rx

import io.reactivex.Flowable
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import org.reactivestreams.Publisher
import timber.log.Timber

class RetryDelayFunction(
    private val attempts: Int,
    private val delay: Long,
    private val unit: TimeUnit
) : (Pair<Throwable, Int>) -> Publisher<*> {
    override fun invoke(attempts: Pair<Throwable, Int>): Publisher<*> {
        val thr = attempts.first
        val retryAttempts = attempts.second
        if (retryAttempts > this@RetryDelayFunction.attempts || thr is UnknownHostException) {
            throw thr
        } else {
            // The wait is delay raised to the attempt number: delay 2 gives 2, 4 and 8 units for
            // attempts 1 to 3, delay 1 always waits 1, and huge results saturate at
            // Long.MAX_VALUE.
            val after = this@RetryDelayFunction.delay.toDouble().pow(retryAttempts.toDouble())
                .toLong()
            Timber.e("Retry : retryAttempts = $retryAttempts, after = $after $unit")
            return Flowable.timer(after, unit)
        }
    }
}
