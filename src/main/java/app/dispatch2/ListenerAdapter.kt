/*
 * Adapts one stored payload to six callback interfaces, so the same object can be handed to
 * whichever API invokes it. Each override casts payload to the type it needs, so an instance only
 * works for the interface that matches what it was built with. kind affects only the listener
 * event dispatch.
 */
package app.dispatch2

import androidx.arch.core.util.Function
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.PlayerInfo
import androidx.mediarouter.media.MediaRouteDescriptor
import androidx.mediarouter.media.MediaRouteProvider
import androidx.mediarouter.media.MediaRouteProviderService
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity
import net.pubnative.lite.sdk.vpaid.CloseButtonListener
import topics.TopicOperation
import topics.TopicOperationQueue

class ListenerAdapter(val payload: Any?, val kind: Int) : ListenerSet.Event<Any>,
    MediaRouteProvider.DynamicGroupRouteController.d_2, Function<Any?, Any?>,
    com.applovin.exoplayer2.l.p_2.a_2<Any>, SuccessContinuation<Any?, Void>, CloseButtonListener {

    override fun a(provider: MediaRouteProvider.DynamicGroupRouteController, groupRoute: MediaRouteDescriptor, selectedRoutes: Collection<*>) {
        (payload as MediaRouteProviderService.b_2).g_3.g(provider, groupRoute, selectedRoutes)
    }

    /**
     * Kinds 0 and 1 notify a Player.Listener of the seek-back increment or of the available
     * commands taken from the payload. Any other kind passes the payload and the listener to
     * a_2.m.
     */
    override fun invoke(listener: Any) { when (kind) {
        0 -> (listener as Player.Listener).onSeekBackIncrementChanged((payload as PlayerInfo).A)
        1 -> (listener as Player.Listener).onAvailableCommandsChanged((payload as androidx.media3.session.g.d_2).c)
        else -> com.applovin.exoplayer2.a.a_2.m(
            payload as com.applovin.exoplayer2.a.b_2.a_2,
            listener as com.applovin.exoplayer2.a.b_2
        )
    } }

    override fun apply(`object`: Any?): Any? {
        // The payload must be a Kotlin function over lists. A non-List input makes the cast throw.
        return (payload as Function1<List<*>, List<*>?>).invoke(`object` as List<*>)
    }

    /**
     * Enqueues a TopicOperation for the payload topic and requests a sync. It returns the enqueue
     * task so the caller can wait on the operation. A null topic is passed through unchanged.
     */
    override fun then(o: Any?): Task<Void> {
        val topic = payload as String?
        val queue = o as TopicOperationQueue
        val task = queue.enqueue(TopicOperation("S", topic))
        queue.syncIfNeeded()
        return task
    }

    override fun onCloseButtonVisible() {
        VastRewardedActivity.c(payload as VastRewardedActivity)
    }
}
