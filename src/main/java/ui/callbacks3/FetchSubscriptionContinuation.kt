/*
 * Holds the suspended state of SubscriptionViewModel.internalFetchSubscription: on resume,
 * invokeSuspend saves the incoming result, sets the sign bit of stateBits, then calls that method
 * again with itself so it continues.
 */
package ui.callbacks3

import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchSubscriptionContinuation(
    val model: SubscriptionViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var stateBits = 0
    var result: Result<Any?>? = null
    var sourceModel: SubscriptionViewModel? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateBits = stateBits or Int.MIN_VALUE
        return model.internalFetchSubscription(this)
    }
}
