/*
 * Bridges an Android cancellation signal to coroutines by cancelling the held job.
 */
package app.async

import android.os.CancellationSignal
import kotlinx.coroutines.Job

class JobCancelListener(
    val job: Job
) : CancellationSignal.OnCancelListener {

    override fun onCancel() {
        job.cancel()
    }
}
