/*
 * Holds the suspended state of DailyNewsWorker.prefetchTopGameNews: on resume, invokeSuspend
 * records the result, sets the sign bit of stateBits, and calls that method again with itself.
 */
package worker.tasks

import com.syrinia.gamelauncher.worker.DailyNewsWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PrefetchNewsContinuation(
    val worker: DailyNewsWorker,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var stateBits = 0
    var result: Result<Any?>? = null
    var prefetchWorker: DailyNewsWorker? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateBits = stateBits or Int.MIN_VALUE
        return worker.prefetchTopGameNews(this)
    }
}
