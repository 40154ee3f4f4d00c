/*
 * Runs one deferred call picked by the integer type. The branches forward to media3 audio or DRM
 * listeners, to Facebook Graph callbacks, to Firestore's event manager, or to static helpers.
 * Per-branch casts fail at run time when the pair does not match the branch.
 */
package androidx.media3.exoplayer.audio

import android.app.Activity
import android.net.Uri
import android.util.Pair
import android.widget.ImageView
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.QueryListener
import com.inmobi.media.bc_2

/** Runs one of several deferred callbacks, chosen by [type], on [receiver] with [argument]. */
class j_2(@JvmField val type: Int, @JvmField val receiver: Any?, @JvmField val argument: Any?) : Runnable {
    override fun run() {
        when (type) {
            // The dispatcher's listener is read when run executes, not when the task was created.
            0 -> Util.castNonNull((receiver as AudioRendererEventListener.EventDispatcher).listener).onAudioCodecError(argument as Exception?)
            1 -> { receiver as DrmSessionEventListener.EventDispatcher
                (argument as DrmSessionEventListener).onDrmKeysLoaded(receiver.windowIndex, receiver.mediaPeriodId) }
            2 -> com.applovin.exoplayer2.b.g.a_2.a(receiver as com.applovin.exoplayer2.b.g.a_2?, argument as Exception?)
            3 -> com.applovin.impl.sdk.m_2.b(receiver as com.applovin.impl.sdk.m_2?, argument as Activity?)
            4 -> com.applovin.impl.sdk.utils.l_2.d(receiver as Uri?, argument as ImageView?)
            5 -> {
                // Elements are cast as they are iterated. Each request callback receives its own
                // response, in list order, before any batch callback runs.
                for (pair in receiver as ArrayList<Pair<GraphRequest.Callback, GraphResponse>>) {
                    val callback = pair.first
                    val response = pair.second
                    callback.onCompleted(response)
                }
                // Every batch callback receives the same batch object that holds it.
                for (batchCallback in (argument as GraphRequestBatch).callbacks) {
                    batchCallback.onBatchCompleted(argument)
                }
            }
            6 -> { receiver as FirestoreClient
                // A null listener is passed through to removeQueryListener unchanged.
                receiver.eventManager.removeQueryListener(argument as QueryListener?) }
            else -> bc_2.a(receiver as bc_2?, argument)
        }
    }

}
