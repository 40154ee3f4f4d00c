/*
 * Runs one of several unrelated deferred actions on helper, chosen by the integer type, after
 * casting helper to the class that action needs. The caller must pair each type with a matching
 * helper, or run throws ClassCastException.
 */
package app.compose

import androidx.activity.FullyDrawnReporter
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.session.f_2
import app.callbacks4.MultiEventCallback
import app.stream.transport.listener.InboundStreamListener
import com.inmobi.media.v2_2
import com.unity3d.ads.IUnityAdsInitializationListener
import net.pubnative.lite.sdk.location.HyBidLocationManager

internal class DispatchRunnable(val helper: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val helper = helper as FullyDrawnReporter
                // All of this runs under the lock on helper.c. e is cleared first, and the two
                // report calls run only when d is zero and f is false.
                synchronized(helper.c) {
                    helper.e = false
                    if (helper.d == 0 && !helper.f) {
                        helper.b()
                        helper.fullyDrawnReported()
                    }
                }
            }
            1 -> (helper as () -> Unit).invoke()
            2 -> {
                val collector = helper as DefaultAnalyticsCollector
                val p = collector.generateCurrentPlayerMediaPeriodEventTime()
                // The released event is sent with the event time captured just before it, and f is
                // released only after that send.
                collector.sendEvent(p, AnalyticsListener.EVENT_PLAYER_RELEASED, MultiEventCallback(p, 3))
                collector.f.release()
            }
            3 -> {
                helper as f_2
                val m = helper.m
                // Unbinding happens only when m is set, and m is then nulled so a later run skips
                // it. helper.c.a is cleared either way.
                if (m != null) {
                    helper.d.unbindService(m)
                    helper.m = null
                }
                helper.c.a.clear()
            }
            4 -> com.applovin.impl.adview.activity.b.f_2.o(helper as com.applovin.impl.adview.activity.b.f_2)
            5 -> com.applovin.impl.sdk.a.g.r(helper as com.applovin.impl.sdk.a.g)
            6 -> com.applovin.impl.sdk.e.s_2.c(helper as com.applovin.impl.sdk.e.s_2)
            7 -> com.applovin.impl.sdk.utils.u_2.h(helper as com.applovin.impl.sdk.utils.u_2.a_2)
            // This is a plain CREATE TABLE with no IF NOT EXISTS, so SQLite throws if the table
            // already exists. The composite key stores each pair once.
            8 -> (helper as com.google.firebase.firestore.local.h_2).a.execSQL(
                "CREATE TABLE collection_parents (collection_id TEXT, parent TEXT, PRIMARY KEY(collection_id, parent))"
            )
            9 -> v2_2.a(helper as v2_2)
            10 -> (helper as IUnityAdsInitializationListener).onInitializationComplete()
            11 -> (helper as InboundStreamListener).listener.onReady()
            else -> HyBidLocationManager.c(helper as HyBidLocationManager)
        }
    }
}
