/*
 * Holds the state of a suspended queryLocalAppsHistory call on HistoryViewModel. When resumed, it
 * stores the result and calls that function again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.history.state

import com.syrinia.core_repo.history.TimestampSort
import com.syrinia.gamelauncher.ui.history.viewmodel.HistoryViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class QueryLocalAppsHistoryContinuation(
    val viewModel: HistoryViewModel,
    completion: Continuation<in QueryLocalAppsHistoryContinuation>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var sortOrder: TimestampSort? = null
    var savedViewModel: HistoryViewModel? = null
    var tempViewModel: HistoryViewModel? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set while the lower bits keep the step index, which marks this call as a
        // resumption rather than a fresh start.
        this.label = this.label or Int.MIN_VALUE
        // Re-enter queryLocalAppsHistory with this continuation
        return HistoryViewModel.`_access$queryLocalAppsHistory`(viewModel, null, this)
    }
}
