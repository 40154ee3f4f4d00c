/*
 * Runs one of several single-argument tasks chosen by __type, casting __arg1 to the type its
 * branch needs when run() executes. Branches that cast to a nullable type let null through to the
 * call, while the others throw on null. Two branches hold real logic: restarting a stream out of
 * backoff, and a server accept loop that ends with a shutdown notice.
 */
package androidx.room

import android.webkit.WebView
import com.applovin.impl.sdk.n_2
import com.facebook.login.DeviceAuthDialog
import com.google.common.base.Preconditions
import com.google.firebase.firestore.remote.Stream
import com.google.firebase.firestore.util.Assert
import com.inmobi.media.yb_2
import io.grpc.internal.SerializingExecutor
import io.grpc.okhttp.i_2
import tasks.DispatchRunnable
import java.io.IOException
import java.net.Socket
import java.util.HashMap
import java.util.logging.Level
import net.pubnative.lite.sdk.mraid.MRAIDView

/**
 * Runs the task selected by [__type] on the given argument.
 */
class MultiTaskRunnable(
    @JvmField val __arg1: Any?,
    @JvmField val __type: Int
) : Runnable  {

    override fun run() {
        when (__type){
            0 -> {
                (__arg1 as QueryInterceptorDatabase).c.onQuery(
                    "TRANSACTION SUCCESSFUL",
                    listOf()
                )
            }
            1 -> {
                com.applovin.impl.adview.b_2.v(__arg1 as WebView?)
            }
            2 -> {
                n_2.b(__arg1 as n_2?)
            }
            3 -> {
                (__arg1 as DeviceAuthDialog).d()
            }
            4 -> {
                // Leave the backoff state and start the stream again.
                val thisStream = __arg1 as com.google.firebase.firestore.remote.a_2
                // The hard assertion fails if something already moved the stream out of Backoff,
                // so the restart only proceeds from that state.
                Assert.hardAssert(
                    thisStream.i === Stream.State.Backoff, "State should still be backoff but was %s",
                    thisStream.i
                )
                thisStream.i = Stream.State.Initial
                thisStream.start()
                Assert.hardAssert(thisStream.isStarted, "Stream should have started")
            }
            5 -> {
                yb_2.b(__arg1 as HashMap<*, *>?)
            }
            6 -> {
                // Accept connections and hand each new socket to its own transport
                // until the server socket is closed.
                val server = __arg1 as io.grpc.okhttp.g
                try {
                    while (true) {
                        val socket: Socket = try {
                            server.g.accept()
                        } catch (e: IOException) {
                            // An accept failure ends the loop quietly only when the flag m is set;
                            // otherwise it is rethrown, logged by the outer catch, and still
                            // followed by the shutdown call.
                            if (!server.m) {
                                throw e
                            }
                            break
                        }
                        val transport = i_2(server.e, socket)
                        // If transportCreated returns null, checkNotNull throws, the outer catch
                        // logs it, and no further sockets are accepted.
                        transport.f = Preconditions.checkNotNull(
                            server.l.transportCreated(transport),
                            "listener"
                        )
                        // Each transport gets its own serializing executor, so the tasks
                        // dispatched for it run one after another.
                        val executor = SerializingExecutor(transport.g)
                        executor.execute(DispatchRunnable(10, transport, executor))
                    }
                } catch (t: Throwable) {
                    io.grpc.okhttp.g.n.log(Level.SEVERE, "Accept loop failed", t)
                }
                // Reached after both the quiet break and a logged failure, so the listener hears
                // of shutdown once per loop.
                server.l.serverShutdown()
            }
            else -> {
                MRAIDView.f(__arg1 as MRAIDView?)
            }
        }
    }
}
