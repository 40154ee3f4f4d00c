/*
 * Wraps a single value with a kind code and serves as a ListenerSet event and as two media session
 * callbacks. invoke picks the listener callback by kind. f and b ignore kind and read the value as
 * a list or as a further task.
 */
package app.events;

import android.os.RemoteException;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.session.MediaSession;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import app.dispatch2.LibraryResultSender;

public final class SessionEventDispatcher implements ListenerSet.Event, androidx.media3.session.m_2.f_2,
        androidx.media3.session.q_2.e_2 {
    
    public final int kind;
    public final Object value;
    
    /**
     * Takes its arguments as value then kind, the reverse of the other dispatchers in this
     * package.
     */
    public SessionEventDispatcher(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }
    
    @Override
    public void invoke(Object listener) {
        // 0 reports DRM keys loaded to an AnalyticsListener. 1 reports track selection parameters,
        // and any other kind reports playlist metadata, both to a Player.Listener.
        switch (kind) {
            case 0: {
                AnalyticsListener.EventTime mediaTime = (AnalyticsListener.EventTime) value;
                ((AnalyticsListener) listener).onDrmKeysLoaded(mediaTime);
                break;
            }
            case 1: {
                TrackSelectionParameters parameters = (TrackSelectionParameters) value;
                ((Player.Listener) listener).onTrackSelectionParametersChanged(parameters);
                break;
            }
            default: {
                MediaMetadata metadata = (MediaMetadata) value;
                ((Player.Listener) listener).onPlaylistMetadataChanged(metadata);
                break;
            }
        }
    }
    
    @Override
    public void f(MediaSession.c_2 object, int i) throws RemoteException {
        ImmutableList list = (ImmutableList) value;
        // Forwards the sequence number and the stored list unchanged to the target's i method.
        object.i(i, list);
    }
    
    @Override
    public ListenableFuture b(androidx.media3.session.m_2 object, MediaSession.ControllerInfo controllerInfo,
            int i) {
        androidx.media3.session.q_2.e_2 task = (androidx.media3.session.q_2.e_2) value;
        // Delegates to a static helper with the session cast to k_2, the stored task, and a new
        // LibraryResultSender built from the same controller info and sequence number.
        return androidx.media3.session.q_2.e((androidx.media3.session.k_2) object, controllerInfo, i, task,
                new LibraryResultSender(controllerInfo, i));
    }
}
