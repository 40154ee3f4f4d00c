/*
 * Holds an Int selector and two untyped slots; run casts them and performs the one deferred call
 * of the chosen branch. The eleven branches are: a location start callback, enqueue-then-drain on
 * a DispatchQueue, a media session controller call, a Room query-interceptor report, several
 * static ad helpers, a Firestore stream message with optional debug logging, a remote-config
 * update pushed into a channel, and a Unity show-operation helper. No branch shares state with
 * another, and each run depends only on the constructor values.
 */
package app.dispatch3

import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.DispatchQueue
import androidx.media3.session.MediaSession
import androidx.room.QueryInterceptorDatabase

import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.google.firebase.firestore.util.Logger
import com.google.firebase.remoteconfig.ConfigUpdate
import com.inmobi.media.q7_2
import com.unity3d.services.ads.operation.show.ShowOperationState

import java.util.concurrent.Executor

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import org.json.JSONObject

import app.events.ActivityResultForwarder

/** Runs one of several deferred two-argument callbacks, selected by [dispatchId]. */
class CallbackDispatchRunnable public constructor(
    @JvmField val dispatchId: Int,
    @JvmField val callSite: Any?,
    @JvmField val primaryArgument: Any?
) : Runnable {
    /**
     * Selectors above 9 or below 0 all reach the Unity branch. A slot whose type does not match
     * its branch throws ClassCastException at the cast.
     */
    override fun run() {
        when (dispatchId) {
            0 -> {
                val wrapper = callSite as LocationManagerCompat.j_2
                val wrapExecutor = primaryArgument as Executor
                // onStarted is called only while the wrapper's c field still refers to the same
                // executor object that was passed in. Otherwise the call is silently skipped.
                if (wrapper.c === wrapExecutor) {
                    val callback = wrapper.b
                    callback.onStarted()
                }
            }

            1 -> {
                val queue = callSite as DispatchQueue
                val action = primaryArgument as Runnable
                // offer returns false when the queue refuses the action. check then throws
                // IllegalStateException with this message before drainQueue runs, so a refused
                // action is never drained.
                check(queue.d.offer(action)) { "cannot enqueue any more runnables" }
                queue.drainQueue()
            }

            2 -> {
                val bridge = callSite as androidx.media3.session.m_2
                val controller = primaryArgument as MediaSession.ControllerInfo
                val sessionLegacyStub = bridge.g
                // The forwarder captures the same stub and controller that h receives, and q_2.k
                // wraps it before the call. Int.MIN_VALUE and 1 are passed through unchanged.
                sessionLegacyStub.h(
                    controller,
                    Int.MIN_VALUE,
                    1,
                    androidx.media3.session.q_2.k(ActivityResultForwarder(sessionLegacyStub, controller))
                )
            }

            3 -> {
                val database = callSite as QueryInterceptorDatabase
                val query = primaryArgument as String
                // A plain SQL string carries no bound values, so an empty list is reported as its
                // arguments.
                database.c.onQuery(query, emptyList())
            }

            4 -> {
                val manager = callSite as com.applovin.impl.sdk.n_2
                val cuid = primaryArgument as String
                com.applovin.impl.sdk.n_2.c(manager, cuid)
            }

            5 -> {
                val wrapper = callSite as AppLovinAdDisplayListener
                val ad = primaryArgument as AppLovinAd
                com.applovin.impl.sdk.utils.m_2.q(wrapper, ad)
            }

            6 -> {
                val holder = callSite as com.google.firebase.firestore.remote.a_2.c_2
                // When the debug flag is false, no log line is formatted.
                val debugEnabled = Logger.isDebugEnabled()
                val message = primaryArgument
                val stream = holder.`this$0`
                if (debugEnabled) {
                    // %x prints the stream's identity hash in hex, so 255 prints as ff. This lets
                    // log lines from the same stream be matched up.
                    Logger.debug(
                        stream.javaClass.simpleName, "(%x) Stream received: %s",
                        System.identityHashCode(stream), message
                    )
                }
                // The message reaches onNext whether or not it was logged.
                stream.onNext(message)
            }

            7 -> {
                val producerScope = callSite as ProducerScope<ConfigUpdate>
                val update = primaryArgument as ConfigUpdate
                // trySendBlocking blocks the running thread while the channel's buffer is full.
                // Its result is ignored, so a closed channel drops the update without an
                // exception.
                producerScope.trySendBlocking(update)
            }

            8 -> {
                val ad = callSite as com.inmobi.ads.controllers.a_2
                val adContent = primaryArgument as JSONObject
                com.inmobi.ads.controllers.a_2.a(ad, adContent)
            }

            9 -> {
                val adContent = primaryArgument as q7_2
                // This is the only branch that passes callSite on without casting it.
                q7_2.a(callSite, adContent)
            }

            else -> {
                val operationState = callSite as ShowOperationState
                val storeId = primaryArgument as String
                ShowOperationState.b(operationState, storeId)
            }
        }
    }
}
