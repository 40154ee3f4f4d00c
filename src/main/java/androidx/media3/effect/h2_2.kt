/*
 * Runs one of several unrelated callbacks as a Runnable, choosing the action from the integer id
 * given at construction and handing it the two stored objects. Each branch casts receiver and
 * argument to the types it needs, so the caller must pair the id with matching objects; a mismatch
 * fails with ClassCastException only when run is called, not at construction. Ids 0 through 9 each
 * have their own branch, and any other id falls through to the else branch. The longer single-call
 * branches are moved into helper methods below, and the class keeps no state beyond its three
 * constructor values.
 */
package androidx.media3.effect

import android.view.View
import android.widget.EditText

import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.media3.session.l_2
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker

import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.appevents.aam.MetadataMatcher
import com.facebook.appevents.aam.MetadataRule
import com.facebook.appevents.aam.MetadataViewObserver
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.firestore.bundle.BundleMetadata
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.remote.GrpcCallProvider
import com.inmobi.ads.AdMetaInfo

import io.grpc.ManagedChannel

import java.io.IOException
import java.util.Locale

/**
 * The id selects the branch in run; receiver is the object acted on and argument is the value
 * passed to it, both untyped until that branch casts them.
 */
class h2_2(val id: Int, val receiver: Any?, val argument: Any?) : Runnable {
    public override fun run() {
        when (id) {
            0 -> notifyGraphError(receiver as MultipleInputVideoGraph, argument as InterruptedException)
            1 -> notifyPrepareError(receiver as DownloadHelper, argument as IOException)
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val consumer = receiver as Consumer<MediaBrowser.Listener>
                forwardListener(consumer, argument as MediaBrowser.Listener)
            }
            3 -> {
                val invoke =
                    receiver as l_2 // Make sure the future is disconnected from the MediaSession
                val mediaSession: MediaSession = argument as MediaSession
                @Suppress("UNCHECKED_CAST")
                val future =
                    invoke.g.remove(mediaSession) as ListenableFuture<MediaController>?
                if (future != null) {
                    MediaController.releaseFuture(future)
                }
                // This field is cleared whether or not a future was found.
                mediaSession.a.v = null
                return
            }

            4 -> {
                val listeners = receiver as List<*>
                val tracker = argument as ConstraintTracker<*>
                // Each listener, in list order, is passed tracker.e as read on that iteration; an
                // empty list notifies no one.
                for (listener in listeners) {
                    @Suppress("UNCHECKED_CAST")
                    val constraintListener = listener as ConstraintListener<Any?>
                    constraintListener.onConstraintChanged(tracker.e)
                }
            }

            5 -> com.applovin.exoplayer2.m.n_2.a_2.c(
                receiver as com.applovin.exoplayer2.m.n_2.a_2,
                argument as com.applovin.exoplayer2.c.e_2
            )

            6 -> AppLovinAdServiceImpl.a(
                receiver as AppLovinAdServiceImpl,
                argument as com.applovin.impl.adview.activity.b.a_2
            )
            7 -> {
                val v = receiver as View
                val viewObserver = argument as MetadataViewObserver
                // Only EditText views are handled; for any other view this branch does nothing.
                if (v is EditText) {
                    val editable = v.getText()
                    var currentValue = editable.toString()
                    currentValue = currentValue.trim().lowercase(Locale.getDefault())
                    val addedValues = viewObserver.a
                    // Empty text, text already seen, and text longer than 100 characters are
                    // dropped before any rule runs.
                    if (currentValue.length == 0 || addedValues.contains(currentValue) || currentValue.length > 100) {
                        return
                    }
                    // The text is recorded even if no rule matches later, so the same input is
                    // never evaluated twice by this observer.
                    addedValues.add(currentValue) // only track unique text input
                    val userData = HashMap<String, String>()
                    val indicationKeys = MetadataMatcher.getCurrentViewIndicators(v)
                    // Surrounding-view indicators are fetched lazily, at most once per run, and
                    // only when a rule passes its value check but misses the current view's own
                    // keys.
                    var arrIndicationKeys: List<String>? = null

                    // Every rule sees the same normalized text, and a rule whose value rule is
                    // empty skips the value check entirely.
                    for (ri in MetadataRule.Companion.getRules()) {
                        // filter by pre normalization
                        val preNormalizedText = MetadataViewObserver.Companion.preNormalize(ri.getName(), currentValue)

                        // Step 2 - Check if the val passes the val rule
                        if (ri.getValRule().isNotEmpty() && !MetadataMatcher.matchValue(preNormalizedText, ri.getValRule())) {
                            continue
                        }

                        // Step 3 - Check if indicated by current view's keys
                        var matchResult = MetadataMatcher.matchIndicator(indicationKeys, ri.getKeyRules())

                        // Step 4 - Check if indicated by indicatorKeys from parent/child view
                        if (!matchResult) {
                            if (arrIndicationKeys == null) arrIndicationKeys =
                                MetadataMatcher.getAroundViewIndicators(v)
                            matchResult = MetadataMatcher.matchIndicator(arrIndicationKeys, ri.getKeyRules())
                        }

                        // Step 5 - put the value in the userData map
                        if (matchResult) {
                            MetadataViewObserver.Companion.putUserData(userData, ri.getName(), preNormalizedText)
                        }
                    }
                    // The map is passed on even when it is empty because no rule matched.
                    InternalAppEventsLogger.Companion.setInternalUserData(userData)
                }
            }

            8 -> saveBundleMetadata(receiver as LocalStore, argument as BundleMetadata)
            9 -> handOverChannel(receiver as GrpcCallProvider, argument as ManagedChannel)
            else -> {
                com.inmobi.ads.controllers.d_2.C(
                    receiver as com.inmobi.ads.controllers.d_2,
                    argument as AdMetaInfo
                )
            }
        }
    }

    private fun forwardListener(
        f: Consumer<MediaBrowser.Listener>,
        listener: MediaBrowser.Listener
    ) {
        f.accept(listener)
    }

    private fun notifyGraphError(
        multipleInputVideoGraph: MultipleInputVideoGraph,
        interruptedException: InterruptedException
    ) {
        // The InterruptedException is always wrapped in a new VideoFrameProcessingException before
        // it reaches the listener.
        multipleInputVideoGraph.e.onError(VideoFrameProcessingException.from(interruptedException))
    }

    private fun notifyPrepareError(
        downloadHelper: DownloadHelper,
        iOException: IOException
    ) {
        // checkNotNull throws if downloadHelper.i is null, so the error is delivered only when
        // that field is set.
        val checkNotNull = Assertions.checkNotNull(downloadHelper.i)
        checkNotNull.onPrepareError(downloadHelper, iOException)
    }

    /**
     * These helpers use only their parameters and do not touch the runnable's id, receiver or
     * argument.
     */
    companion object {
        private fun saveBundleMetadata(localStore: LocalStore, metadata: BundleMetadata) {
            localStore.j.saveBundleMetadata(metadata)
        }

        private fun handOverChannel(grpcCallProvider: GrpcCallProvider, managedChannel: ManagedChannel) {
            grpcCallProvider.b(managedChannel)
        }
    }
}
