package app.impression

import com.syrinia.gamelauncher.impression.PostImpressionTrackerImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

// Continuation of the tracker's suspending flush; resumes it with the resume bit set on the label.
@Suppress("UNCHECKED_CAST")
class FlushContinuation(
    val owner: PostImpressionTrackerImpl,
    continuation: Continuation<FlushContinuation?>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var tracker: PostImpressionTrackerImpl? = null
    var mutex: Mutex? = null
    var result: Any? = null
    var label = 0

    /**
     * The resumed value is stored before re-entering flush, so flush can read it through this
     * continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption, so flush can tell it apart from a first entry with this
        // object.
        this.label = this.label or Integer.MIN_VALUE
        return PostImpressionTrackerImpl.flush(owner, this)
    }
}
