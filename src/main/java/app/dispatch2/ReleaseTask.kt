/*
 * Runs one action on a single target chosen by kind: release, show the debugger, complete a task
 * with null, call a static helper, or close quietly. Any kind above 3 takes the close branch.
 */
package app.dispatch2

import androidx.media3.session.MediaController

import com.facebook.bolts.TaskCompletionSource
import com.inmobi.media.ed_2

import io.grpc.internal.GrpcUtil

class ReleaseTask(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as MediaController).release()
            1 -> (target as com.applovin.impl.mediation.debugger.b_2).showMediationDebugger()
            2 -> (target as TaskCompletionSource<*>).trySetResult(null)
            3 -> ed_2.a(target as ed_2)
            else -> GrpcUtil.closeQuietly((target as io.grpc.okhttp.i_2).e)
        }
    }
}
