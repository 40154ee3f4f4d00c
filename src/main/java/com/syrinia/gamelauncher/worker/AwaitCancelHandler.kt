/*
 * Cancels the held future without interrupting a running task; the passed cause is ignored.
 */
package com.syrinia.gamelauncher.worker

import com.google.common.util.concurrent.ListenableFuture

private class AwaitCancelHandler(private val future: ListenableFuture<*>) :
    (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
