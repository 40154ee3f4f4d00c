package com.syrinia.core.extension

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Runs [action] up to [maxAttempts] times in all, until it returns without throwing, and returns
 * its result. The failure of the last attempt is thrown. Cancellation is never retried.
 */
suspend fun <T> retry(maxAttempts: Int, action: suspend () -> T): T {
    require(maxAttempts > 0) { "maxAttempts must be positive: $maxAttempts" }
    repeat(maxAttempts - 1) {
        try {
            return action()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Tried again below; only the last attempt's failure reaches the caller.
        }
    }
    return action()
}

/**
 * Resumes with [value] unless the continuation has already been resumed or cancelled, so a late
 * or repeated callback is ignored instead of throwing.
 */
fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) resume(value)
}

/**
 * Runs [block] and returns its result no sooner than [millis] after the call, so a quick answer
 * does not make a loading state flash.
 */
suspend fun <T> awaitAtLeast(millis: Long, block: suspend () -> T): T {
    val start = System.currentTimeMillis()
    val result = block()
    kotlinx.coroutines.delay(millis - (System.currentTimeMillis() - start))
    return result
}
