/*
 * Works like runCatching on a receiver-scoped block, but rethrows CancellationException so that
 * coroutine cancellation still propagates.
 */
package com.syrinia.core.extension

import java.util.concurrent.CancellationException

inline fun <T, R> T.runCatchingCancellable(block: (T.() -> R)): Result<R> {
    return try {
        Result.success(block())
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}
