/*
 * Decides, for each numbered failure, whether to retry after a fixed delay or to give up by
 * rethrowing the failure.
 */
package app.rx

import io.reactivex.Flowable
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher
import timber.log.Timber

class RetryBackoffFunction(
    private val attempts: Int,
    private val delay: Long,
    private val unit: TimeUnit
) : (Pair<Throwable, Int>) -> Publisher<*> {

    override fun invoke(attempts: Pair<Throwable, Int>): Publisher<*> {
        val thr = attempts.first
        val retryAttempts = attempts.second
        // Gives up once the attempt number passes the limit, or at once if the host could not be
        // resolved; with attempts = 3, attempt 4 rethrows.
        if (retryAttempts > this@RetryBackoffFunction.attempts || thr is UnknownHostException) {
            throw thr
        } else {
            val anr = "$unit"
            Timber.e("Retry : retryAttempts = $retryAttempts, after = ${this@RetryBackoffFunction.delay} $anr")
            return Flowable.timer(this@RetryBackoffFunction.delay, unit)
        }
    }
}
