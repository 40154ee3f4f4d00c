/*
 * Runs one of six deferred actions chosen by the type given at construction, and casts first and
 * second according to that type. Type 0 forwards cancellation from a SettableFuture to another
 * future. Types 1 to 4 pass a size, an ad period, a paused storage snapshot or a string on to the
 * objects named in each branch. Every other type hands a message producer to the listener held by
 * an inbound stream listener.
 */
package app.media2;

import androidx.media3.common.util.Size;
import androidx.media3.common.util.Util;
import androidx.media3.effect.g1_2;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.TaskState;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import io.grpc.internal.StreamListener;

import java.util.concurrent.Future;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

import transport.Transport;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Values outside 0 to 4 all fall into the default stream-listener branch rather than being
     * rejected.
     */
    public final int type;
    /**
     * The casts of first and second depend on type, so a mismatched pair fails with
     * ClassCastException only when run executes, not at construction.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable2(final int type, final Object first, final Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        final int type = this.type;
        final Object second = this.second, first = this.first;
        switch (type) {
            case 0: {
                final SettableFuture settableFuture = (SettableFuture) first;
                final Future future = (ListenableFuture) second;
                final int sdk_INT = Util.SDK_INT;
                // Only cancellation is forwarded: if the settable future completed or failed, the
                // other future keeps running. cancel(false) does not interrupt a task already
                // running.
                if (settableFuture.isCancelled()) {
                    future.cancel(false);
                }
                 break;
            }
            case 1: {
                g1_2 effectProcessor = (g1_2) first;
                Size size = (Size) second;
                effectProcessor.getClass();
                effectProcessor.k.onOutputSizeChanged(size.getWidth(), size.getHeight());
                break;
            }
            case 2: {
                AdsMediaSource.b_2 listener = (AdsMediaSource.b_2) first;
                MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) second;
                AdsMediaSource adsMediaSource = listener.this$0;
                // The ad group index and the index within the group both come from the period id,
                // so completion is reported for that single ad.
                adsMediaSource.n.handlePrepareComplete(adsMediaSource, mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup);
                break;
            }
            case 3: {
                ProducerScope producerScope = (ProducerScope) first;
                StorageTask.SnapshotBase snapshotBase = (StorageTask.SnapshotBase) second;
                // trySendBlocking can block this thread until the channel accepts the Paused
                // state.
                ChannelsKt.trySendBlocking(producerScope, new TaskState.Paused<>(snapshotBase));
                break;
            }
            case 4: {
                BiddingBaseManager.b((BiddingBaseManager) first, (String) second);
                break;
            }
            default: {
                Transport.Stream.InboundStreamListener inboundStreamListener = (Transport.Stream.InboundStreamListener) first;
                StreamListener.MessageProducer messageProducer = (StreamListener.MessageProducer) second;
                inboundStreamListener.listener.messagesAvailable(messageProducer);
            }
        }

    }
}
