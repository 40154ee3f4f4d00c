package com.syrinia.gamelauncher.utils.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Collects values emitted by the flow within a specified lifecycle owner context.
 *
 * @param owner The lifecycle owner to tie the collection to.
 * @param minActiveState The minimum lifecycle state at which the collection should occur. Defaults to RESUMED.
 * @param coroutineContext The coroutine context to be used for the collection. Defaults to an empty context.
 * @param action A suspending lambda function to be executed with each value emitted by the flow.
 * @return A Job that can be used to manage the collection lifecycle.
 */
fun <T> Flow<T>.collectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.RESUMED,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    action: suspend (T) -> Unit
): Job = owner.lifecycleScope.launch(coroutineContext) {
    // Collection is cancelled when the lifecycle falls below minActiveState and restarts from the
    // beginning when it returns, so a cold upstream runs again.
    owner.lifecycle.repeatOnLifecycle(minActiveState) { collect(action) }
}

/**
 * Collects values emitted by the flow within a specified lifecycle owner context,
 * using the [collectLatest] operator to cancel ongoing processing when new values are emitted.
 *
 * @param owner The lifecycle owner to which the collection job will be tied.
 * @param minActiveState The minimum lifecycle state at which the collection should occur. Defaults to RESUMED.
 * @param coroutineContext The coroutine context to use for the collection. Defaults to an empty context.
 * @param action A suspending lambda function to be executed with each collected value.
 * @return A Job that can be used to manage the lifecycle of the collection coroutine.
 */
fun <T> Flow<T>.collectLatestIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.RESUMED,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    action: suspend (T) -> Unit
): Job = owner.lifecycleScope.launch(coroutineContext) {
    // A new value cancels the action still running for the previous one.
    owner.lifecycle.repeatOnLifecycle(minActiveState) { collectLatest(action) }
}

/**
 * Limits the flow's emission rate to one value per specified time period in milliseconds.
 *
 * @param periodMillis The time period in milliseconds to throttle the flow emissions.
 * @param onThrottled A function to be called when an emission is throttled.
 * @return A Flow that emits throttled values.
 */
fun <T> Flow<T>.throttleFirst(
    periodMillis: Long,
    onThrottled: () -> Unit = {}
): Flow<T> = flow {
    // Starting at zero lets the first value through, since the current epoch time far exceeds any
    // usual period. The state lives inside the builder, so each collector gets its own timer.
    var lastEmitTime = 0L
    collect { upstream ->
        val currentTime = System.currentTimeMillis()
        // Strict comparison: with periodMillis 500 and an emission at 1000, a value at 1500 is
        // dropped and one at 1501 passes. This uses the wall clock, so if it steps backward the
        // difference goes negative and values are dropped until the clock passes lastEmitTime plus
        // the period.
        val mayEmit = currentTime - lastEmitTime > periodMillis
        when {
            mayEmit -> {
                lastEmitTime = currentTime
                emit(upstream)
            }
            else -> {
                // Throttled values are dropped, not delayed.
                onThrottled.invoke()
            }
        }
    }
}

/**
 * Collects the given Flow in the scope of a LifecycleOwner.
 *
 * @param owner The LifecycleOwner to use for collecting the Flow.
 * @param minActiveState The minimum lifecycle state required to collect the Flow. Defaults to RESUMED.
 * @param coroutineContext The CoroutineContext to use for collecting the Flow. Defaults to EmptyCoroutineContext.
 * @return A Job representing the collection operation.
 */
fun <T> Flow<T>.collectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.RESUMED,
    coroutineContext: CoroutineContext = EmptyCoroutineContext
): Job = owner.lifecycleScope.launch(coroutineContext) {
    owner.lifecycle.repeatOnLifecycle(minActiveState) {
        // No action is given, so this only drives upstream side effects such as onEach.
        collect()
    }
}
