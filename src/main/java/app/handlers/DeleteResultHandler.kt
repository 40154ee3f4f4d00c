/*
 * Serves two roles by kind against one shared state slot: finishing a pending delete request from
 * an activity result, or storing a focus flag.
 */
package app.handlers

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.syrinia.core.extension.resumeIfActive
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber

class DeleteResultHandler(val state: MutableState<Any?>, val kind: Int) :
    (Any) -> Any {


    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                // The slot is expected to hold a continuation suspended on the delete outcome; a
                // null slot skips the resume, and resumeIfActive is used so an already-finished
                // continuation is not resumed again.
                if ((p1 as ActivityResult).resultCode == Activity.RESULT_OK) {// successful deletion
                    (state.value as CancellableContinuation<Boolean>?)?.resumeIfActive(true)
                    Timber.d("deleted successfully")
                } else {
                    // not deleted
                    (state.value as CancellableContinuation<Boolean>?)?.resumeIfActive(false)
                    Timber.d("couldn't be deleted")
                }
            }
            else -> {
                // updates the channel screen's input focus state
                state.value = p1 as Boolean
            }
        }
        return Unit
    }
}
