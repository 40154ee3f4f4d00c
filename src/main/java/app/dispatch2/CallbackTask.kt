/*
 * Runs one of seven small callbacks chosen by kind, casting target and extra to the types that
 * branch needs. Kinds 0 to 5 each have their own branch, and any other value goes to the last one.
 * The helpers below hold the bodies of the first three kinds.
 */
package app.dispatch2

import android.content.Context

import androidx.media3.session.MediaSession
import androidx.media3.session.legacy.MediaControllerCompat
import androidx.media3.session.legacy.MediaSessionCompat
import androidx.room.QueryInterceptorDatabase
import androidx.work.impl.WorkerWrapper

import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.firestore.remote.AndroidConnectivityMonitor
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener

import player.PlayerCommand

class CallbackTask(
    val kind: Int,
    val target: Any,
    val extra: Any
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> run0(target as androidx.media3.session.g, extra as MediaSessionCompat.Token)

            1 -> run1(target as androidx.media3.session.m_2, extra as MediaSession.ControllerInfo)

            2 -> run2(target as QueryInterceptorDatabase, extra as String)

            3 -> {
                val worker = target as WorkerWrapper
                val future = extra as ListenableFuture<*>
                // Cancels the given future, with interruption allowed, only when the worker's q
                // future is already cancelled, so cancellation flows one way, from q to the given
                // future.
                if (worker.q.isCancelled) {
                    future.cancel(true)
                }
            }

            4 -> (target as AndroidConnectivityMonitor).b
                .unregisterNetworkCallback(
                    extra as AndroidConnectivityMonitor.a_2
                )

            5 ->
                com.inmobi.ads.controllers.a_2.a(target as Context, extra as com.inmobi.ads.controllers.a_2)

            else -> InMobiSdk.c(target as SdkInitializationListener, extra as String)
        }
    }
}

private fun run0(controllerImpl: androidx.media3.session.g, token: MediaSessionCompat.Token) {
    // Builds the compatibility controller from a and the token, stores it in g_3 before
    // registering, then registers e so its callbacks arrive on the handler taken from t().e.
    val controllerCompat = MediaControllerCompat(controllerImpl.a, token)
    controllerImpl.g_3 = controllerCompat
    val handler = controllerImpl.t().e
    controllerCompat.registerCallback(controllerImpl.e, handler)
}

private fun run1(sessionImpl: androidx.media3.session.m_2, controllerInfo: MediaSession.ControllerInfo) {
    sessionImpl.g.h(controllerInfo, Int.MIN_VALUE, 9, androidx.media3.session.q_2.k(PlayerCommand()))
}

private fun run2(database: QueryInterceptorDatabase, sql: String) {
    database.c.onQuery(sql, emptyList())
}
