/*
 * Packs several small callbacks into one Runnable: kind picks a branch in run(), which casts
 * target and payload to what that branch needs and makes one call or a short sequence with them.
 * Kinds 0 to 9 have their own branches, and any other value takes the last one. No state is kept
 * between runs, so an instance can be posted more than once.
 */
package app.dispatch4

import android.os.Bundle
import android.util.LongSparseArray
import android.util.Pair
import android.view.translation.ViewTranslationResponse
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.media3.exoplayer.MediaSourceList
import androidx.media3.exoplayer.source.MediaSource
import com.applovin.exoplayer2.m.n_2
import com.applovin.exoplayer2.m.s_2
import com.applovin.impl.adview.activity.b.i_2
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.login.widget.LoginButton
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.LoadBundleTask
import com.google.firebase.firestore.LoadBundleTaskProgress
import com.google.firebase.firestore.remote.GrpcCallProvider
import com.google.firebase.firestore.util.Logger
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.inmobi.ads.AdMetaInfo
import io.grpc.ManagedChannel
import remote.AppMetadata
import remote.CategoryGameCarouselUpdater

/** Runs one of several small tasks on [target] with [payload], chosen by [kind]. */
class ArgsRunnable(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : Runnable {

    override fun run() {
        // The casts are checked only at run time, so if target or payload does not match the
        // branch chosen by kind, run() throws a ClassCastException.
        when (kind) {
            0 -> AndroidContentCaptureManager.b_2.a(
                target as AndroidContentCaptureManager,
                payload as LongSparseArray<ViewTranslationResponse>
            )

            1 -> {
                val callback = target as MediaSourceList.a_2
                val pair = payload as Pair<*, *>
                // The pair's first element must be a non-null Int or the cast throws, while the
                // second may be null and is passed on as is.
                callback.`this$0`.h.onDrmKeysRemoved(pair.first as Int, pair.second as MediaSource.MediaPeriodId?)
            }

            2 -> n_2.a_2.d(target as n_2.a_2, payload as Exception)
            3 -> com.applovin.impl.adview.activity.b.a_2.g(target as com.applovin.impl.adview.n_2, payload as Runnable)

            4 -> {
                val appId = target as String
                val button = payload as LoginButton
                // The settings are queried on whatever thread runs this task, and only the
                // follow-up that uses the button is posted to the activity's UI thread, where
                // views must be touched.
                val settings = FetchedAppSettingsManager.queryAppSettings(appId, false)
                button.activity.runOnUiThread(s_2(4, button, settings))
            }

            5 -> (target as LoadBundleTask.a_2).b.onProgress(payload as LoadBundleTaskProgress)

            6 -> {
                val provider = target as GrpcCallProvider
                val channel = payload as ManagedChannel
                Logger.debug("GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.")
                // The field d is cancelled and cleared only when set, so a run with nothing
                // pending goes straight to queuing the reset on b.
                if (provider.d != null) {
                    Logger.debug("GrpcCallProvider", "Clearing the connectivityAttemptTimer")
                    provider.d.cancel()
                    provider.d = null
                }
                provider.b.enqueueAndForget(i_2(4, provider, channel))
            }

            7 -> (target as DeveloperListenerManager.e_2).b.impressionDetected(payload as InAppMessage)

            8 -> {
                val firebaseMessaging = target as FirebaseMessaging
                val completion = payload as TaskCompletionSource<Void?>
                try {
                    // Ask the backend to delete the token, then drop the locally stored one.
                    val rpc: CategoryGameCarouselUpdater = firebaseMessaging.e
                    val bundle = Bundle()
                    bundle.putString("delete", "1")
                    // Tasks.await blocks until the RPC finishes and rethrows its failure, so this
                    // branch must not run on the main thread, where Tasks.await itself throws; any
                    // such exception skips the local removal and lands in the catch below.
                    Tasks.await(rpc.extractResponse(rpc.startRpc(bundle, AppMetadata.senderId(rpc.app), "*")))
                    val store = FirebaseMessaging.c(firebaseMessaging.d)
                    val token = firebaseMessaging.d()
                    val senderId = AppMetadata.senderId(firebaseMessaging.a)
                    // Locking store keeps this edit from interleaving with other code that locks
                    // the same store, and commit writes synchronously, so the key is gone before
                    // the result is set.
                    synchronized(store) {
                        val storeKey = com.google.firebase.messaging.c_2.a(token, senderId)
                        val editor = store.a.edit()
                        editor.remove(storeKey)
                        editor.commit()
                    }
                    completion.setResult(null)
                } catch (e: Exception) {
                    // Every failure, whether from the RPC or from the local edit, completes the
                    // task with that exception instead of escaping run().
                    completion.setException(e)
                }
            }

            9 -> (target as RolloutsStateSubscriber).onRolloutsStateChanged(payload as RolloutsState)
            else -> com.inmobi.ads.controllers.c_2.B(
                target as com.inmobi.ads.controllers.c_2,
                payload as AdMetaInfo
            )
        }
    }
}
