/*
 * Used as a Supplier, runs one least-recently-used garbage collection pass over a Firestore local
 * cache. Used as a ListenerSet event, forwards audio-enabled or media-item-transition callbacks.
 * get reads the collector's params and delegate, and returns early if collection is disabled or
 * the cache is under threshold. Otherwise it picks a sequence-number bound, removes targets and
 * then orphaned documents up to it, and returns the counts. The timestamps taken between phases
 * feed only the debug summary.
 */
package app.events;

import android.util.SparseArray;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.firestore.local.TargetData;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.firestore.util.Supplier;

import java.util.Locale;

import collectors.TargetSequenceNumberCollector;

public final class GarbageCollectionSupplier implements ListenerSet.Event, Supplier {
    
    public final int kind;
    public final Object first;
    public final Object second;
    
    public GarbageCollectionSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public Object get() {
        LocalStore localStore = (LocalStore) first;
        LruGarbageCollector lruGarbageCollector = (LruGarbageCollector) second;
        SparseArray<TargetData> liveTargets = localStore.k;
    
        LruGarbageCollector.Params params = lruGarbageCollector.b;
        // A threshold of -1 turns collection off. The result then has hasRun false and every count
        // zero, so callers can tell a skip from a run that removed nothing.
        if (params.a == -1L) {
            Logger.debug(
                    "LruGarbageCollector", "Garbage collection skipped; disabled");
            return new LruGarbageCollector.Results(/* hasRun= */ false, /* sequenceNumbersCollected= */ 0,
                    /* targetsRemoved= */ 0, /* documentsRemoved= */ 0);
        }
    
        long cacheSize = lruGarbageCollector.a.getByteSize();
        // Example: a byte size of 400 with a threshold of 1000 returns the same not-run result,
        // and nothing is removed.
        if (cacheSize < params.a) {
            Logger.debug(
                    "LruGarbageCollector",
                    "Garbage collection skipped; Cache size "
                            + cacheSize
                            + " is lower than threshold "
                            + params.a);
            return new LruGarbageCollector.Results(/* hasRun= */ false, /* sequenceNumbersCollected= */ 0,
                    /* targetsRemoved= */ 0, /* documentsRemoved= */ 0);
        }
    
        long startTs = System.currentTimeMillis();
    
        // params.b is used as a percentage of the current sequence-number count, and the result is
        // truncated to int. With b = 10 and 5000 sequence numbers, this gives 500.
        int upperBoundRatio = (int) (params.b / 100f * lruGarbageCollector.a
                .getSequenceNumberCount());
        // If params.c is 300, the 500 is logged and lowered to 300. The capped value is also the
        // count the result reports as collected.
        if (upperBoundRatio > params.c) {
            Logger.debug(
                    "LruGarbageCollector",
                    "Capping sequence numbers to collect down to the maximum of "
                            + params.c
                            + " from "
                            + upperBoundRatio);
            upperBoundRatio = params.c;
        }
    
        long countedTargetsTs = System.currentTimeMillis();
        // Stays -1 when the count is zero. No buffer is built in that case, and both removal calls
        // receive -1 as their bound.
        long upperBound = -1;
        if (upperBoundRatio != 0) {
            // Gather sequence numbers from targets and orphaned documents into the buffer.
            LruGarbageCollector.a_2 buffer = new LruGarbageCollector.a_2(upperBoundRatio);
            lruGarbageCollector.a.forEachTarget(new TargetSequenceNumberCollector(buffer));
            lruGarbageCollector.a.forEachOrphanedDocumentSequenceNumber(buffer::a);
            // The buffer is sized to the count and fed the sequence number of each target and each
            // orphaned document. The element at the head of its queue becomes the removal bound.
            upperBound = buffer.a.peek().longValue();
        }
    
        long foundUpperBoundTs = System.currentTimeMillis();
        // Both removals use the same bound, and target removal also receives the local store's
        // live target map.
        int numTargetsRemoved = lruGarbageCollector.a.removeTargets(upperBound, liveTargets);
    
        long removedTargetsTs = System.currentTimeMillis();
        int numDocumentsRemoved = lruGarbageCollector.a.removeOrphanedDocuments(upperBound);
    
        long end = System.currentTimeMillis();
        // The summary is built only when debug logging is on. Locale.ROOT formats the numbers the
        // same way on every device.
        if (Logger.isDebugEnabled()) {
            String desc =
                    "LRU Garbage Collection:\n"
                            + "\tCounted targets in "
                            + (countedTargetsTs - startTs)
                            + "ms\n";
            desc +=
                    String.format(
                            Locale.ROOT,
                            "\tDetermined least recently used %d sequence numbers in %dms\n",
                            upperBoundRatio,
                            foundUpperBoundTs - countedTargetsTs);
            desc +=
                    String.format(
                            Locale.ROOT,
                            "\tRemoved %d targets in %dms\n",
                            numTargetsRemoved,
                            removedTargetsTs - foundUpperBoundTs);
            desc +=
                    String.format(
                            Locale.ROOT,
                            "\tRemoved %d documents in %dms\n",
                            numDocumentsRemoved,
                            end - removedTargetsTs);
            desc +=
                    String.format(
                            Locale.ROOT, "Total Duration: %dms", end - startTs);
            Logger.debug("LruGarbageCollector", desc);
        }
    
        return new LruGarbageCollector.Results(
                /* hasRun= */ true,
                /* sequenceNumbersCollected= */ upperBoundRatio,
                numTargetsRemoved,
                numDocumentsRemoved);
    }
    
    @Override
    public void invoke(Object listener) {
        // invoke does not touch the garbage collection logic. Kind 0 reports audio enabled to an
        // AnalyticsListener; any other kind reports a media item transition to a Player.Listener.
        switch (kind) {
            case 0: {
                AnalyticsListener.EventTime audioEnabledTime = (AnalyticsListener.EventTime) first;
                DecoderCounters audioEnabledCounters = (DecoderCounters) second;
                ((AnalyticsListener) listener).onAudioEnabled(audioEnabledTime, audioEnabledCounters);
                break;
            }
            default: {
                androidx.media3.session.g.d_2 autoStartD = (androidx.media3.session.g.d_2) first;
                Integer autoStartI = (Integer) second;
                ((Player.Listener) listener).onMediaItemTransition(autoStartD.a.l(), autoStartI);
                break;
            }
        }
    }
}
