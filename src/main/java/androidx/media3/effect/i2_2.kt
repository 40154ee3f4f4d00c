/*
 * Dispatches on an integer id to one of seven actions, in the same Runnable pattern, casting
 * receiver and argument to each branch's types. The branches store a browser in a holder and
 * attach a listener, route a media button intent with fallback controller info, refresh an app
 * check token and then complete a task, push a config update into a channel, or forward to a
 * single method call. A mismatched id and argument pair fails only when run executes.
 */
package androidx.media3.effect

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle

import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.common.util.Log
import androidx.media3.exoplayer.source.c0_2
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaSession
import androidx.media3.session.e_2
import androidx.media3.session.m_2
import androidx.media3.session.legacy.MediaSessionManager

import com.applovin.impl.adview.q_2
import com.applovin.sdk.AppLovinAd
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.remoteconfig.ConfigUpdate

import executors.FutureListenerExecutor

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import net.pubnative.lite.sdk.analytics.ReportingController
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker

class i2_2(val id: Int, val receiver: Any?, val argument: Any?) : Runnable {
    public override fun run() {
        when (id) {
            0 -> notifyGraphError(receiver as MultipleInputVideoGraph, argument as Exception)
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val holder = receiver as e_2<MediaBrowser>
                val browser = argument as MediaBrowser?

                holder.i = browser
                if (browser != null && holder.j) {
                    holder.set(browser)
                }
                holder.addListener(c0_2(1, holder, browser), FutureListenerExecutor(holder))
            }

            2 -> {
                val service = receiver as m_2
                val intent = argument as Intent
                // When service.j() yields null, controller info is built from the intent's
                // component package, falling back to the fixed service class name when the intent
                // has no component.
                var controllerInfo = service.j()
                if (controllerInfo == null) {
                    val component: ComponentName? = intent.component
                    val clientPackageName =
                        component?.packageName ?: "androidx.media3.session.MediaSessionService"
                    controllerInfo = MediaSession.ControllerInfo(
                        MediaSessionManager.RemoteUserInfo(clientPackageName, -1, -1),
                        1004001300,
                        6, false,
                        null, Bundle.EMPTY)
                }
                // A false result is only logged at debug level, and the intent is not handled
                // further.
                if (!service.v(controllerInfo, intent)) {
                    Log.d("MSessionService", "Ignored unrecognized media button intent.")
                }
            }

            3 -> {
                q_2.e(receiver as q_2, argument as AppLovinAd)
            }

            4 -> {
                val appCheck = receiver as DefaultFirebaseAppCheck
                @Suppress("UNCHECKED_CAST")
                val source = argument as TaskCompletionSource<Void>
                // The cached token is replaced only when retrieval returns non-null, yet the task
                // completes with a null result either way.
                val token: AppCheckToken? = appCheck.e.retrieveAppCheckToken()
                if (token != null) {
                    appCheck.n = token
                }
                source.setResult(null)
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = receiver as ProducerScope<ConfigUpdate>
                val update = argument as ConfigUpdate
                // trySendBlocking blocks this thread until the channel accepts the update or is
                // closed; its result is ignored, so an update sent to a closed channel is dropped
                // without notice.
                scope.trySendBlocking(update)
            }

            else -> ReportingController.a(receiver as ReportingController, argument as ReportingTracker)
        }
    }

    private fun notifyGraphError(
        multipleInputVideoGraph: MultipleInputVideoGraph,
        e: Exception
    ) {
        // An exception that is already a VideoFrameProcessingException is passed through unchanged
        // rather than wrapped a second time.
        val error = if (e is VideoFrameProcessingException) e else VideoFrameProcessingException.from(e)
        multipleInputVideoGraph.e.onError(error)
    }
}
