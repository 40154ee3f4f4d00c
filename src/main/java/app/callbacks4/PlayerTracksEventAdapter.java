/*
 * Adapts one payload to several callbacks: a tracks or loading ListenerSet event, a session
 * command, a seek-to-next-item request, or a storage failure notification. invoke branches on
 * kind. The other methods ignore kind and cast payload to the single type each requires, so an
 * instance is only usable through the interfaces matching its payload.
 */
package app.callbacks4;

import androidx.media3.cast.CastPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.MediaSession;
import androidx.media3.session.q_2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.p_2;

import java.util.HashMap;
import java.util.HashSet;

import app.playback.PlaybackErrorHolder;
import app.session.ControllerCommandAdapter;

public final class PlayerTracksEventAdapter
        implements ListenerSet.Event, androidx.media3.session.n_2.g, q_2.e_2,
        com.google.firebase.storage.q_2.a_2 {

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // kind 0 reports the CastPlayer's tracks from its field q. Any other kind reads a
        // PlaybackErrorHolder.
        switch (this.kind) {
            case 0:
                ((Player.Listener) obj)
                        .onTracksChanged(((CastPlayer) this.payload).q);
                return;
            default:
                PlaybackErrorHolder holder = (PlaybackErrorHolder) this.payload;
                Player.Listener listener = (Player.Listener) obj;
                int i = androidx.media3.exoplayer.a_2.B0;
                // The older onLoadingChanged and the newer onIsLoadingChanged both fire, in that
                // order, with the same flag. Listeners that implement either one are therefore
                // told.
                listener.onLoadingChanged(holder.isLoading);
                listener.onIsLoadingChanged(holder.isLoading);
                return;
        }
    }

    @Override // androidx.media3.session.q_2.e_2
    public final ListenableFuture b(
            androidx.media3.session.m_2 sessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // Delegates everything to the static q_2.e. The payload is passed as the inner command,
        // together with a new ControllerCommandAdapter built from the controller info, the int and
        // the code 2. This method only wires the arguments.
        return q_2.e(
                sessionImpl,
                controllerInfo,
                i,
                (q_2.e_2) this.payload,
                new ControllerCommandAdapter(controllerInfo, i, 2));
    }

    /**
     * Unlike the seekToNext variant in PlayerSessionEventAdapter, this moves to the next media
     * item, through the payload's g.s.
     */
    @Override // androidx.media3.session.n_2.g
    public final void c(
            MediaSession.ControllerInfo controllerInfo) {
        ((androidx.media3.session.n_2) this.payload)
                .g.s.seekToNextMediaItem();
    }

    @Override // com.google.firebase.storage.q_2.a_2
    public final void e(Object obj, StorageTask.ProvideError provideError) {
        StorageTask storageTask = (StorageTask) this.payload;
        OnFailureListener task = (OnFailureListener) obj;
        HashMap<Integer, HashSet<Integer>> hashMap = StorageTask.i;
        storageTask.getClass();
        // The failure listener receives only the exception taken from provideError. It runs after
        // the static step on p_2.c.
        p_2.c.b(storageTask);
        task.onFailure(provideError.getError());
    }

    public PlayerTracksEventAdapter(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    public final int kind;
    public final Object payload;

}
