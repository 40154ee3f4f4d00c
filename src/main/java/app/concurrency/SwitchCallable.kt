/*
 * A Callable whose kind picks the job. Kind 0 runs a function payload and wraps its value in Ok.
 * Other kinds lock on a DefaultHeartBeatController payload, pass the current time and the
 * userAgent to a.get().k, and return null.
 */
package app.concurrency

import co.touchlab.stately.isolate.Ok
import co.touchlab.stately.isolate.Thrown

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController

import java.util.concurrent.Callable

class SwitchCallable(@JvmField val payload: Any?, @JvmField val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val runnable = payload as () -> Any?
                return try {
                    Ok(runnable())
                } catch (throwable: Throwable) {
                    Thrown(throwable)
                }
            }
            else -> synchronized(payload as DefaultHeartBeatController) {
                payload.a.get().k(
                        System.currentTimeMillis(),
                        payload.c.get().userAgent
                    )
                    return null
            }
        }
    }
}
