@file:JvmName("RunCatchingExtKt")

package com.syrinia.core.extension

import java.util.concurrent.CancellationException
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * A cancellable [runCatching] analog.
 *
 * Calls the specified function [block] with `this` value as its receiver and returns its encapsulated result if invocation was successful,
 * catching any [Throwable] instances except those which subtype [CancellationException]. These must be propagated as is.
 *
 * ```
 * runCatching {
 *     ensureActive()
 *     foo()
 * }
 * ```
 *
 * @param T the shared receiver type, by analogy with [runCatching] and [Result.recoverCatching].
 * @param R the result type of [block].
 * @param block an extension function that runs within `T`.
 */
@OptIn(ExperimentalContracts::class)
public inline fun <T, R> T.runCatchingCancellable(block: T.() -> R): Result<R> {
    // The exactly-once contract lets callers assign vals inside block.
    contract {
        callsInPlace(block, InvocationKind.EXACTLY_ONCE)
    }
    return try {
        Result.success(block())
    } catch (e: Throwable) {
        // Coroutine cancellation uses this exception type. Rethrowing it lets cancellation keep
        // propagating instead of being turned into a failed Result.
        if (e is CancellationException) {
            throw e
        } else {
            Result.failure(e)
        }
    }
}
