/*
 * One payload-holding object serves many callback interfaces. These cover player ListenerSet
 * events, session and controller commands, a storage task listener dispatch, and a transport
 * critical section. Only invoke reads kind. Every other method ignores kind and casts payload to
 * the single type it needs, so an instance only works through the interfaces whose payload type it
 * was built with. A wrong payload surfaces as ClassCastException at dispatch time, not at
 * construction.
 */
package app.callbacks4;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.cast.CastPlayer;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.IMediaSession;
import androidx.media3.session.MediaSession;
import androidx.media3.session.PlayerWrapper;
import androidx.media3.session.SessionResult;
import androidx.media3.session.q_2;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.storage.StorageTask;

import java.util.HashMap;
import java.util.HashSet;

public final class PlayerSessionEventAdapter
        implements ListenerSet.Event,
        androidx.media3.session.f_2.c_2,
        androidx.media3.session.m_2.f_2,
        androidx.media3.session.n_2.g,
        q_2.e_2,
        q_2.b_2,
        p_2.a_2,
        SynchronizationGuard.CriticalSection,
        com.google.firebase.storage.q_2.a_2 {

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // kind 0 needs a CastPlayer, 1 a SimpleBasePlayer.State and 2 a MediaMetadata. Any other
        // value hands the payload and the listener, cast as shown, to a static helper.
        switch (this.kind) {
            case 0:
                CastPlayer castPlayer = (CastPlayer) this.payload;
                Player.Listener castListener = (Player.Listener) obj;
                DeviceInfo deviceInfo = CastPlayer.DEVICE_INFO;
                // The current media item is read when the event is dispatched, not when the
                // adapter was built. The transition reason is the fixed code 1.
                castListener.onMediaItemTransition(castPlayer.getCurrentMediaItem(), 1);
                return;
            case 1:
                // Play-when-ready and playback state both come from the same state snapshot, so
                // the listener sees them as a consistent pair.
                SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.payload;
                ((Player.Listener) obj).onPlayerStateChanged(state.playWhenReady, state.playbackState);
                return;
            case 2:
                MediaMetadata mediaMetadata = (MediaMetadata) this.payload;
                Player.Listener listener = (Player.Listener) obj;
                int i = androidx.media3.exoplayer.a_2.B0;
                listener.onMediaMetadataChanged(mediaMetadata);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.r((com.applovin.exoplayer2.a.b_2.a_2) this.payload,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
        }
    }

    @Override // androidx.media3.session.f_2.c_2
    public final void a(IMediaSession iMediaSession, int i) throws RemoteException {
        // Sends a volume decrease through the remote session, passing the payload's field c and
        // the given int. A RemoteException from the call propagates to the caller.
        iMediaSession.decreaseDeviceVolume(((androidx.media3.session.f_2) this.payload).c, i);
    }

    @Override // androidx.media3.session.q_2.e_2
    public final ListenableFuture b(
            androidx.media3.session.m_2 sessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // The rating to apply travels as the payload. The controller info used is the one returned
        // by sessionImpl.A, not the argument itself.
        Rating rating = (Rating) this.payload;
        int g = q_2.g;
        MediaSession session = sessionImpl.k;
        MediaSession.ControllerInfo resolvedControllerInfo = sessionImpl.A(controllerInfo);
        // checkNotNull throws with this message if onSetRating returns null, so any future that
        // reaches the caller is non-null.
        return Assertions.checkNotNull(sessionImpl.e.onSetRating(session, resolvedControllerInfo, rating),
                "Callback.onSetRating must return non-null future");
    }

    /**
     * Calls seekToNext on the player reached through the payload's g.s. The controller info is not
     * consulted.
     */
    @Override // androidx.media3.session.n_2.g
    public final void c(
            MediaSession.ControllerInfo controllerInfo) {
        ((androidx.media3.session.n_2) this.payload)
                .g.s.seekToNext();
    }

    @Override // androidx.media3.session.q_2.b_2
    public final void d(
            MediaSession.ControllerInfo controllerInfo,
            PlayerWrapper playerWrapper) {
        // The Consumer held as payload receives the player wrapper. The controller info plays no
        // part.
        int i = q_2.g;
        ((Consumer) this.payload).accept(playerWrapper);
    }

    @Override // com.google.firebase.storage.q_2.a_2
    public final void e(Object obj, StorageTask.ProvideError provideError) {
        StorageTask storageTask = (StorageTask) this.payload;
        OnSuccessListener task = (OnSuccessListener) obj;
        HashMap<Integer, HashSet<Integer>> hashMap = StorageTask.i;
        // A null payload throws NullPointerException here, before the listener is notified.
        storageTask.getClass();
        // The static step on p_2.c runs with the task before the listener is called, so this order
        // is fixed.
        com.google.firebase.storage.p_2.c.b(storageTask);
        // The success listener receives the ProvideError object itself as its result.
        task.onSuccess(provideError);
    }

    /**
     * Inside the guarded section this resets client metrics through the uploader's field i, then
     * returns null because there is no result to hand back.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        ((Uploader) this.payload)
                .i.resetClientMetrics();
        return null;
    }

    @Override // androidx.media3.session.m_2.f_2
    public final void f(MediaSession.c_2 controllerCallback, int i) throws RemoteException {
        Bundle bundle = (Bundle) this.payload;
        SessionResult sessionResult = androidx.media3.session.m_2.D;
        // Passes the int and the Bundle payload to the controller callback's d. A RemoteException
        // propagates.
        controllerCallback.d(i, bundle);
    }

    public PlayerSessionEventAdapter(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Read only by invoke to pick a branch.
     */
    public final int kind;
    public final Object payload;

}
