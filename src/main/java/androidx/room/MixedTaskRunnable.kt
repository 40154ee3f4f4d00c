/*
 * Runs one of several unrelated one-argument tasks behind a single Runnable, with __type picking
 * the branch and __arg1 cast to the type that branch expects. The cast happens only when run()
 * executes, so a mismatched argument surfaces then as a ClassCastException.
 */
package androidx.room

import com.applovin.impl.sdk.n_2
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.core.TransactionRunner
import listeners.TransactionCompleteListener
import net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler

/**
 * Runs the task selected by [__type] on the given argument.
 */
class MixedTaskRunnable(
    @JvmField val __arg1: Any?,
    @JvmField val __type: Int
) : Runnable  {

    override fun run() {
        // Types 0 to 3 have their own branches, and every other value, including negatives, falls
        // through to the ad-stopped branch.
        when (__type){
            0 -> {
                (__arg1 as QueryInterceptorDatabase).c.onQuery(
                    "END TRANSACTION",
                    listOf()
                )
            }
            1 -> {
                n_2.h(__arg1 as n_2?)
            }
            2 -> {
                // The transaction is created first, so the same object is passed to the function c
                // and also kept by the completion listener.
                @Suppress("UNCHECKED_CAST")
                val __arg1 = __arg1 as TransactionRunner<Any>
                val transaction = __arg1.b.createTransaction()
                @Suppress("UNCHECKED_CAST")
                (__arg1.c.apply(transaction) as Task<Any>).addOnCompleteListener(
                    __arg1.a.executor,
                    TransactionCompleteListener(__arg1, transaction)
                )
            }
            3 -> {
                com.inmobi.ads.controllers.a_2.d(__arg1 as com.inmobi.ads.controllers.a_2?)
            }
            else -> {
                (__arg1 as BridgeEventHandler).onAdStopped()
            }
        }
    }
}
