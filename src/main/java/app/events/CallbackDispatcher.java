/*
 * Bundles a kind code and two untyped arguments and acts as the callback object for four
 * interfaces: a ListenerSet event, a Consumer, a flow-completion callback and a Task continuation.
 * Only invoke reads kind. The other three methods always read first and second as their own fixed
 * types, so each instance must be built with the arguments its caller expects.
 */
package app.events;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.session.MediaController;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.Transformer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.remote.GrpcCallProvider;

import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;

public final class CallbackDispatcher implements ListenerSet.Event, Consumer, com.applovin.impl.privacy.a.c_2.a_2, Continuation {
    
    /**
     * Read only by invoke: 0 reports video enabled to an AnalyticsListener, and any other value
     * reports a Transformer export error to a Transformer.Listener.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    
    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 0: {
                AnalyticsListener.EventTime videoEnabledTime = (AnalyticsListener.EventTime) first;
                DecoderCounters videoEnabledCounters = (DecoderCounters) second;
                ((AnalyticsListener) listener).onVideoEnabled(videoEnabledTime, videoEnabledCounters);
                break;
            }
            default: {
                // checkNotNull throws NullPointerException if the transformer's y field is null,
                // and then the listener is never called.
                Transformer videoEnabledT = (Transformer) first;
                ExportException videoEnabledE = (ExportException) second;
                ((Transformer.Listener) listener).onError(Assertions.checkNotNull(videoEnabledT.y),
                        videoEnabledT.v.build(), videoEnabledE);
                break;
            }
        }
    }
    
    @Override
    public void accept(Object listener) {
        androidx.media3.session.g videoEnabledG = (androidx.media3.session.g) first;
        androidx.media3.session.g.d_2 videoEnabledD = (androidx.media3.session.g.d_2) second;
        ((MediaController.Listener) listener).onAvailableSessionCommandsChanged(videoEnabledG.t(), videoEnabledD.b);
    }
    
    @Override
    public void onFlowCompleted(com.applovin.impl.privacy.a.a_2 dispatcher) {
        com.applovin.impl.privacy.a.c_2.e((com.applovin.impl.privacy.a.c_2) first,
                (com.applovin.impl.privacy.a.c_2.a_2) second, dispatcher);
    }
    
    @Override
    public Object then(Task task) {
        GrpcCallProvider then = (GrpcCallProvider) first;
        MethodDescriptor thenD = (MethodDescriptor) second;
        // getResult throws if the task failed or has not finished. Otherwise the channel opens a
        // new call for the stored method descriptor, and that call is wrapped in an
        // already-completed Task.
        return Tasks.forResult(((ManagedChannel) task.getResult()).newCall(thenD, then.c));
    }
}
