/*
 * Adapts one stored target to six callbacks. They fetch a media item by ID for a session
 * controller, push playlist metadata to a session callback and store a deferred analytics
 * provider. They also report a failed MRAID expand, map doubles through a Kotlin function and
 * announce play-when-ready changes. What target must be depends on the method, for example the
 * media ID string for b and the connector for handle.
 */
package app.bridge2;

import android.os.RemoteException;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.MediaSession;
import androidx.media3.session.q_2;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity;
import net.pubnative.lite.sdk.mraid.MRAIDView;

import tasks.IndexedRunnable;

public final class ProxyListenerAdapter implements DoubleFunction, ListenerSet.Event, androidx.media3.session.m_2.f_2, q_2.e_2, Deferred.DeferredHandler, MRAIDView.OnExpandCreativeFailListener {
    public final Object target;

    public ProxyListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public ListenableFuture b(androidx.media3.session.m_2 session, MediaSession.ControllerInfo controllerInfo, int sequence) {
        // For b the target is the media ID that the session callback looks up.
        String mediaId = (String) this.target;
        androidx.media3.session.k_2 sessionImpl = (androidx.media3.session.k_2) session;
        int unused = q_2.g;
        // The session callback gets the controller info mapped by sessionImpl.A, while the
        // original controllerInfo is kept for the follow-up runnable.
        MediaSession.ControllerInfo controllerInfoA = sessionImpl.A(controllerInfo);
        ListenableFuture listenableFutureOnGetItem = sessionImpl.F.onGetItem(sessionImpl.E, controllerInfoA, mediaId);
        // When the future completes, IndexedRunnable kind 1 receives the session, the future and
        // the original controller info. It runs through an executor that passes it, with the
        // session, to k_2.J instead of running it in place.
        listenableFutureOnGetItem.addListener(new IndexedRunnable(1, sessionImpl, listenableFutureOnGetItem, controllerInfo), new Executor() {
            @Override // java.util.concurrent.Executor
            public final void execute(Runnable runnable) {
                androidx.media3.session.k_2.J(sessionImpl, runnable);
            }
        });
        // The caller gets the session callback's own future, not one that waits for the follow-up
        // runnable.
        return listenableFutureOnGetItem;
    }

    @Override
    public void f(MediaSession.c_2 callback, int sequence) throws RemoteException {
        callback.onPlaylistMetadataChanged((MediaMetadata) this.target);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        ProxyAnalyticsConnector proxyAnalyticsConnector = (ProxyAnalyticsConnector) this.target;
        // getClass() makes a null target fail with NullPointerException before provider.get() is
        // called.
        proxyAnalyticsConnector.getClass();
        proxyAnalyticsConnector.a = provider.get();
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double value) {
        Function1 function = (Function1) this.target;
        return ((Number) function.invoke(Double.valueOf(value))).doubleValue();
    }

    @Override // net.pubnative.lite.sdk.mraid.MRAIDView.OnExpandCreativeFailListener
    public void onExpandFailed() {
        AdFeedbackActivity.b((AdFeedbackActivity) this.target);
    }

    /**
     * Sends the t field of the target's a as the new play-when-ready value, with a fixed second
     * argument of 4 for every call.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onPlayWhenReadyChanged(((androidx.media3.session.g.d_2) this.target).a.t, 4);
    }
}
