/*
 * Runs one of seven single-argument tasks picked by __type, and any value beyond 5 reaches the
 * PendingRequest branch. Most branches cast to a nullable type, so a null argument reaches the
 * helper. Branches 0, 2 and 5 cast to non-null types and throw on null.
 */
package androidx.room

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler
import com.inmobi.ads.controllers.a_2
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import io.grpc.okhttp.i_2
import net.pubnative.lite.sdk.network.PNHttpClient
import net.pubnative.lite.sdk.network.PendingRequest

/**
 * Runs the task selected by [__type] on the given argument.
 */
class ServiceTaskRunnable(
    @JvmField val __arg1: Any?,
    @JvmField val __type: Int
) : Runnable {

    override fun run() {
        when (__type){
            // Both values handed to onQuery, and the callback itself, are read from the same
            // statement object.
            0 -> {
                (__arg1 as QueryInterceptorStatement).d.onQuery(
                    (__arg1 as QueryInterceptorStatement).b,
                    (__arg1 as QueryInterceptorStatement).e
                )
            }
            1 -> {
                DelayMetCommandHandler.b(__arg1 as DelayMetCommandHandler?)
            }
            2 -> {
                (__arg1 as com.applovin.impl.adview.d_2).stopLoading()
            }
            3 -> {
                a_2.f.a((__arg1 as a_2?))
            }
            4 -> {
                InMobiUnifiedIdService.a((__arg1 as InMobiUserDataModel?))
            }
            5 -> {
                (__arg1 as i_2).e((__arg1 as i_2).a_6.o)
            }
            else -> {
                PNHttpClient.a(__arg1 as PendingRequest?)
            }
        }
    }
}
