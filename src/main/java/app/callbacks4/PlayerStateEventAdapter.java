/*
 * Carries a kind code and one payload, and adapts it to a player ListenerSet event, a session
 * controller command, or a storage task listener notification. invoke uses kind to choose among
 * the metadata, play-state and DRM-release callbacks. The other two methods ignore kind and cast
 * payload directly, so the payload type must match how the instance is used.
 */
package app.callbacks4;

import android.os.RemoteException;

import androidx.media3.cast.CastPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.session.IMediaSession;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.p_2;
import com.google.firebase.storage.q_2;

import java.util.HashMap;
import java.util.HashSet;

import app.playback.PlaybackErrorHolder;

public final class PlayerStateEventAdapter
        implements ListenerSet.Event, androidx.media3.session.f_2.c_2, q_2.a_2 {

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // kind 0 needs a CastPlayer, 1 a PlaybackErrorHolder, and any other value an
        // AnalyticsListener.EventTime.
        switch (this.kind) {
            case 0:
                ((Player.Listener) obj)
                        .onMediaMetadataChanged(((CastPlayer) this.payload).z);
                return;
            case 1:
                PlaybackErrorHolder holder = (PlaybackErrorHolder) this.payload;
                Player.Listener listener = (Player.Listener) obj;
                int i = androidx.media3.exoplayer.a_2.B0;
                // Only the holder's play-when-ready flag and playback state are forwarded, through
                // the combined callback.
                listener.onPlayerStateChanged(holder.playWhenReady, holder.playbackState);
                return;
            default:
                ((AnalyticsListener) obj).onDrmSessionReleased((AnalyticsListener.EventTime) this.payload);
                return;
        }
    }

    @Override // androidx.media3.session.f_2.c_2
    public final void a(IMediaSession iMediaSession, int i) throws RemoteException {
        // Passing null as the surface asks the remote session to clear its video surface. The
        // payload's field c and the int are passed along unchanged.
        iMediaSession.setVideoSurface(((androidx.media3.session.f_2) this.payload).c, i, null);
    }

    @Override // com.google.firebase.storage.q_2.a_2
    public final void e(Object obj, StorageTask.ProvideError provideError) {
        StorageTask storageTask = (StorageTask) this.payload;
        OnCompleteListener task = (OnCompleteListener) obj;
        HashMap<Integer, HashSet<Integer>> hashMap = StorageTask.i;
        storageTask.getClass();
        p_2.c.b(storageTask);
        // Unlike the success and failure variants, the complete listener receives the task itself
        // rather than the ProvideError. The static step on p_2.c runs first.
        task.onComplete(storageTask);
    }

    public PlayerStateEventAdapter(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    public final int kind;
    public final Object payload;

}
