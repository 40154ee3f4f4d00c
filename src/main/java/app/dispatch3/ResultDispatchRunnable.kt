/*
 * Takes an Int selector and two untyped slots and, when run, casts the slots and performs one
 * deferred delivery or cleanup step. The nine branches are: delivering a location list, removing a
 * future from a SimpleBasePlayer's d collection, reporting an interruption to a video frame
 * processor, cancelling a list of futures, a media session controller call, logging a login
 * heartbeat, activating an A/B experiment, pushing a paused storage snapshot into a channel, and
 * resetting a gRPC OkHttp stream under a lock. Each branch reads only its two slots and the
 * objects they reach.
 */
package app.dispatch3

import android.location.Location
import android.os.Bundle

import androidx.core.location.LocationManagerCompat
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.common.util.Util
import androidx.media3.effect.DefaultVideoFrameProcessor
import androidx.media3.session.MediaSession

import callbacks.MergeCompleteCallback

import com.facebook.login.LoginLogger
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.abt.AbtException
import com.google.firebase.abt.AbtExperimentInfo
import com.google.firebase.inappmessaging.ExperimentPayloadProto
import com.google.firebase.inappmessaging.internal.AbtIntegrationHelper
import com.google.firebase.inappmessaging.internal.Logging
import com.google.firebase.storage.StorageTask
import com.google.firebase.storage.ktx.TaskState

import io.grpc.okhttp.internal.framed.ErrorCode

import java.util.Date

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/** Runs one of several deferred two-argument callbacks, selected by [dispatchId]. */
class ResultDispatchRunnable public constructor(
    @JvmField val dispatchId: Int,
    @JvmField val callSite: Any?,
    @JvmField val primaryArgument: Any?
) : Runnable {
    /**
     * Every selector outside 0..7 runs the gRPC stream branch. A slot of the wrong type throws
     * ClassCastException at its cast.
     */
    override fun run() {
        when (dispatchId) {
            0 -> {
                val wrapper = callSite as LocationManagerCompat.m_2
                val locations = primaryArgument as List<Location>
                val transport = wrapper.a
                // When a is null, the location list is dropped without error.
                if (transport != null) {
                    val listener = transport.b
                    listener.onLocationChanged(locations)
                }
            }

            1 -> {
                val player = callSite as SimpleBasePlayer
                val executorService = primaryArgument as ListenableFuture<*>
                Util.castNonNull(player.f)
                player.d.remove(executorService)
                // r runs only once d is empty and g is false. If d held two futures, removing one
                // leaves one behind, and r is not called.
                if (player.d.isEmpty() && !player.g) {
                    player.r(player.state, false, false)
                }
            }

            2 -> {
                val processor = callSite as DefaultVideoFrameProcessor
                val error = primaryArgument as InterruptedException
                // The InterruptedException is wrapped as a VideoFrameProcessingException before it
                // reaches onError on f.
                processor.f.onError(VideoFrameProcessingException.from(error))
            }

            3 -> {
                val queue = callSite as SettableFuture<Any?>
                val futures = primaryArgument as List<ListenableFuture<Any?>?>
                // Nothing happens unless queue is cancelled. Null entries are then skipped and
                // every other future is cancelled without interrupting it, so the list [a, null,
                // b] cancels a and b.
                if (queue.isCancelled()) {
                    for (i in futures.indices) {
                        if (futures.get(i) != null) {
                            futures.get(i)!!.cancel(false)
                        }
                    }
                }
            }

            4 -> {
                val bridge = callSite as androidx.media3.session.m_2
                val controller = primaryArgument as MediaSession.ControllerInfo
                bridge.g.h(
                    controller,
                    Int.MIN_VALUE,
                    11,
                    androidx.media3.session.q_2.k(MergeCompleteCallback())
                )
            }

            5 -> {
                val logger = callSite as LoginLogger
                val parameters = primaryArgument as Bundle
                // The heartbeat event name is fixed, and parameters is the only data passed with
                // it.
                logger.b.logEventImplicitly("fb_mobile_login_heartbeat", parameters)
            }

            6 -> {
                val integrationHelper = callSite as AbtIntegrationHelper
                val unboundPayload = primaryArgument as ExperimentPayloadProto.ExperimentPayload
                try {
                    // The payload is logged before the report is tried, so it appears in the log
                    // even when activation fails.
                    Logging.logd(
                        "Updating active experiment: " + unboundPayload.toString()
                    )
                    // Only the start time is converted, from epoch millis into a Date. The id,
                    // variant, trigger event, timeout and time-to-live are copied across as they
                    // are.
                    integrationHelper.a.reportActiveExperiment(
                        AbtExperimentInfo(
                            unboundPayload.experimentId, unboundPayload.variantId,
                            unboundPayload.triggerEvent, Date(unboundPayload.experimentStartTimeMillis),
                            unboundPayload.triggerTimeoutMillis, unboundPayload.timeToLiveMillis
                        )
                    )
                } catch (ex: AbtException) {
                    // AbtException is logged and not rethrown, so a failed activation ends the
                    // runnable normally. Any other exception type still propagates.
                    Logging.loge(
                        "Unable to set experiment as active with ABT, missing analytics?\n"
                                + ex.message
                    )
                }
            }

            7 -> {
                val producerScope = callSite as ProducerScope<TaskState<StorageTask<*>.SnapshotBase>>
                val pausedSnapshot = primaryArgument as StorageTask<*>.SnapshotBase
                // Wrapping the snapshot in TaskState.Paused marks it as a paused state for the
                // collector. trySendBlocking waits while the channel is full, and its failure
                // result on a closed channel is ignored.
                producerScope.trySendBlocking(TaskState.Paused(pausedSnapshot))
            }

            else -> {
                val serviceManager = callSite as io.grpc.okhttp.i_2.b_2
                val stream = primaryArgument as io.grpc.okhttp.i_2.c_2
                // The d() check, the reset and the f call run as one step, as seen by any other
                // code that holds n's monitor.
                synchronized(serviceManager.`this$0`.n) {
                    // The reset frame with NO_ERROR is sent for the stream's id a only when d()
                    // returns false. f is called with a and true in both cases.
                    if (!stream.d()) {
                        serviceManager.`this$0`.s.rstStream(stream.a, ErrorCode.NO_ERROR)
                    }
                    serviceManager.`this$0`.f( stream.a, true)
                }
            }
        }
    }
}
