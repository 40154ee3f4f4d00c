/*
 * Runs one of two jobs, chosen by mode, behind the same single-argument callback type, and gives
 * the three untyped argument slots a different meaning in each mode. Mode 0 treats the value as a
 * user id, collapses a bottom sheet and forwards the id. Any other mode copies the outcome of a
 * finished Deferred into a TaskCompletionSource, or cancels a CancellationTokenSource when handed
 * a cancellation.
 */
package app.profile.actions

import com.dokar.sheets.BottomSheetState
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class DeferredTaskBridge : (Any?) -> Unit {

    /**
     * Picks the branch in invoke and fixes which types the three slots must hold; a mismatch fails
     * with ClassCastException when invoke runs.
     */
    val mode: Int
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The collapse is only launched, so the id callback runs before the sheet finishes
                // collapsing.
                val userId = value as String
                val sheetState = thirdArg as BottomSheetState
                (firstArg as CoroutineScope).launch { sheetState.collapse() }
                (secondArg as (String) -> Unit)(userId)
            }

            else -> {
                // Cancellation returns early, so the task source is neither given a result nor an
                // exception.
                if (value is CancellationException) {
                    (firstArg as CancellationTokenSource).cancel()
                    return
                }

                // The Deferred must already be complete, because getCompletionExceptionOrNull and
                // getCompleted throw IllegalStateException on an unfinished one.
                val error = (secondArg as Deferred<*>).getCompletionExceptionOrNull()
                val task = thirdArg as TaskCompletionSource<Any?>
                if (error == null) {
                    task.setResult(secondArg.getCompleted())
                } else {
                    // setException takes only Exception, so other Throwables such as Errors are
                    // wrapped in RuntimeExecutionException.
                    task.setException(error as? Exception ?: RuntimeExecutionException(error))
                }
            }
        }
    }

    /**
     * Mode 0: collapse the sheet and forward the clicked id.
     * Other modes: complete a task from a finished Deferred, or cancel it on cancellation.
     */
    constructor(
        mode: Int,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?
    ) {
        this.mode = mode
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }
}
