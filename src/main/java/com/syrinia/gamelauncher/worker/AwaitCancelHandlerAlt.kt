/*
 * Cancels the stored future without interrupting its running task; the cause argument is unused.
 */
package com.syrinia.gamelauncher.worker

import com.google.common.util.concurrent.ListenableFuture

private class AwaitCancelHandlerAlt(private val future: ListenableFuture<*>) :
    (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
