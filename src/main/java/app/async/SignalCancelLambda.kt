/*
 * Cancels the held Android cancellation signal when invoked with a non-null throwable, and does
 * nothing for null.
 */
package app.async

import android.os.CancellationSignal

class SignalCancelLambda(
    val signal: CancellationSignal
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        if (error != null) {
            signal.cancel()
        }
    }
}
