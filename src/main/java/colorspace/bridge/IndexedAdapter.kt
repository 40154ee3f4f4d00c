/*
 * Implements many unrelated single-method callback interfaces on one class. Each override casts
 * target to the type it expects and forwards the call. Which override runs depends only on the
 * interface the caller holds, so an instance works only for callbacks whose cast matches its
 * target, and the others throw ClassCastException. targetIndex is read only by invoke(Any?), where
 * it chooses between a device-info event, an audio-attributes event and a fallback dispatch. The
 * longest method, get, runs an index backfill loop over the local document and overlay caches.
 */
package colorspace.bridge

import android.graphics.ColorSpace
import android.os.RemoteException
import androidx.arch.core.util.Function
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.IMediaSession
import androidx.media3.session.MediaSession
import androidx.media3.session.PlayerInfo
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.firestore.local.IndexBackfiller
import com.google.firebase.firestore.local.LocalDocumentsResult
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.mutation.Overlay
import com.google.firebase.firestore.model.mutation.PatchMutation
import com.google.firebase.firestore.util.Logger
import com.google.firebase.firestore.util.Supplier
import java.util.Collections
import net.pubnative.lite.sdk.rewarded.activity.HyBidRewardedActivity
import net.pubnative.lite.sdk.views.CloseableContainer

/**
 * Adapter over a single target; [targetIndex] selects the listener callback in [invoke].
 */
class IndexedAdapter(val target: Any, val targetIndex: Int) : DoubleFunction,
    androidx.media3.exoplayer.c_2.a_2,
    androidx.media3.session.f_2.c_2,
    ListenerSet.Event<Any?>,
    androidx.media3.session.q_2.e_2,
    Function<Any?, Any?>,
    com.applovin.exoplayer2.l.p_2.a_2,
    Supplier<Int>,
    CloseableContainer.OnCloseListener {

    /**
     * Serves as the EOTF of a rebuilt Compose Rgb space: the input is passed straight to the
     * platform space's EOTF, so target must be an android.graphics.ColorSpace.Rgb.
     */
    override fun invoke(p1: Double): Double = (this.target as ColorSpace.Rgb).eotf.applyAsDouble(p1)

    /**
     * Backfills index entries collection group by collection group until the document budget is used up,
     * and returns the number of documents processed.
     */
    override fun get(): Int {
        val internalBackfiller = this.target as IndexBackfiller
        val indexManagerSupplier = internalBackfiller.c
        val indexManager = indexManagerSupplier.get()
        // Stops the loop if the manager hands back a collection group already handled in this
        // call, even when budget remains, so the same group is never processed twice in one run.
        val processedCollections: MutableSet<String?> =
            HashSet()
        val maxDocumentsToProcess = internalBackfiller.e
        var remainingBudget = maxDocumentsToProcess
        // A budget of zero or less skips the loop entirely, and the method returns 0.
        while (remainingBudget > 0) {
            val collectionGroup: String? = indexManager.nextCollectionGroupToUpdate
            if (collectionGroup == null || processedCollections.contains(collectionGroup)) {
                break
            }
            Logger.debug("IndexBackfiller", "Processing collection: %s", collectionGroup)
            // A fresh manager and documents view are taken from the suppliers on each pass. The
            // first indexManager is used only to pick the next group.
            val freshIndexManager = indexManagerSupplier.get()
            val localDocuments = internalBackfiller.d.get()
            val existingOffset = freshIndexManager.getMinOffset(collectionGroup)
            val oldDocuments =
                localDocuments.documentCache.b(collectionGroup, existingOffset, remainingBudget)
            // Overlays fill only the budget left after base documents are read. For example, with
            // remainingBudget 50 and 30 documents read, up to 20 overlays past the offset's
            // largestBatchId are requested; with 50 documents read, an empty map is used.
            val overlays: Map<DocumentKey, Overlay> = if (remainingBudget - oldDocuments.size > 0) {
                localDocuments.overlayCache.getOverlays(
                    collectionGroup, existingOffset.largestBatchId, remainingBudget - oldDocuments.size
                )
            } else {
                HashMap()
            }
            var largestBatchId = -1
            // Each overlay whose key was not read gets a base document. Patch mutations look it up
            // through documentCache.a, and all other mutations start from an invalid document.
            // oldDocuments is written here, so it must be a mutable map.
            for (overlay in overlays.values) {
                if (!oldDocuments.containsKey(overlay.key)) {
                    oldDocuments[overlay.key] =
                        if (overlay.mutation is PatchMutation) localDocuments.documentCache.a(overlay.key)
                        else MutableDocument.newInvalidDocument(overlay.key)
                }
                // largestBatchId starts at -1, so a pass with no overlays reports -1. The max with
                // the stored batch id below keeps the stored value in that case.
                largestBatchId = Math.max(largestBatchId, overlay.largestBatchId)
            }

            localDocuments.populateOverlays(overlays, oldDocuments.keys)

            val localDocumentsResult = LocalDocumentsResult.fromOverlayedDocuments(
                largestBatchId,
                localDocuments.computeOverlayedDocuments(
                    oldDocuments, overlays, Collections.emptySet<DocumentKey>()
                )
            )
            // Index entries are written before the offset moves, so if this call throws, the
            // stored offset is left unchanged.
            freshIndexManager.updateIndexEntries(localDocumentsResult.documents)
            // Starts from the existing offset, so the result is never earlier than it. It then
            // advances to the latest offset among the written documents.
            var newOffset = existingOffset
            for (document in localDocumentsResult.documents) {
                val candidateOffset: FieldIndex.IndexOffset =
                    FieldIndex.IndexOffset.fromDocument(document.value)
                if (candidateOffset.compareTo(newOffset) > 0) {
                    newOffset = candidateOffset
                }
            }
            // Keeps the read time and key of the chosen offset but sets the batch id to the larger
            // of this pass's batch and the stored one. For example, stored 7 and pass -1 give 7.
            newOffset = FieldIndex.IndexOffset.create(
                newOffset.readTime,
                newOffset.documentKey,
                Math.max(
                    localDocumentsResult.batchId,
                    existingOffset.largestBatchId
                )
            )
            Logger.debug("IndexBackfiller", "Updating offset: %s", newOffset)
            freshIndexManager.updateCollectionGroup(collectionGroup, newOffset)
            // A group that yields no documents is still marked processed, so the next pass moves
            // on to another group instead of retrying it.
            remainingBudget -= localDocumentsResult.documents.size()
            processedCollections.add(collectionGroup)
        }
        // Returns the number of documents processed. For example, a budget of 50 that ends at 12
        // returns 38.
        return maxDocumentsToProcess - remainingBudget
    }

    @Throws(RemoteException::class)
    override fun a(session: IMediaSession, seekCount: Int) {
        // Passes the target's c value and seekCount to seekToNextMediaItem, so target must be an
        // f_2. A RemoteException from the session propagates to the caller.
        session.seekToNextMediaItem((this.target as androidx.media3.session.f_2).c, seekCount)
    }

    /**
     * Wraps the single target MediaItem in a one-element list for session.r.
     */
    override fun b(
        session: androidx.media3.session.m_2,
        controllerInfo: MediaSession.ControllerInfo,
        questionIndex: Int,
    ): ListenableFuture<*> = session.r(controllerInfo, ImmutableList.of(this.target as MediaItem))

    override fun invoke(p1: Any?) {
        // Index 3 sends the PlayerInfo's q value as device info. Index 4 sends the target's a.o as
        // audio attributes. Every other index, including the 0 used by ColorSpaceConverter, goes
        // to a_2.q with target and listener.
        when(this.targetIndex) {
            3->(p1 as Player.Listener).onDeviceInfoChanged(
                (this.target as PlayerInfo).q
            )
            4->(p1 as Player.Listener).onAudioAttributesChanged(
                (this.target as androidx.media3.session.g.d_2).a.o
            )
            else->com.applovin.exoplayer2.a.a_2.q(
                this.target as com.applovin.exoplayer2.a.b_2.a_2,
                p1 as com.applovin.exoplayer2.a.b_2
            )
        }

    }

    override fun apply(p1: Any?): Any? {
        // Treats target as a Kotlin function and p1 as a nullable list. A result that is neither
        // null nor a list throws ClassCastException.
        return (this.target as Function1<Any?, *>).invoke(p1 as List<*>?) as List<*>?
    }

    /**
     * Closing the container dismisses the target, which must be the rewarded activity.
     */
    override fun onClose() {
        (this.target as HyBidRewardedActivity).dismiss()
    }
}
