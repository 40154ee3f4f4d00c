/*
 * Plays two roles. As a ListenerSet event it reports playback parameters to an AnalyticsListener.
 * Through method a it sends a value to a remote IMediaSession, using kind to choose track
 * selection parameters or playlist metadata.
 */
package app.events;

import android.os.RemoteException;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.session.IMediaSession;

public final class PlaybackParametersEvent implements ListenerSet.Event, androidx.media3.session.f_2.c_2 {
    
    public final int kind;
    public final Object first;
    public final Object second;
    
    public PlaybackParametersEvent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public void invoke(Object listener) {
        // invoke ignores kind and always expects an EventTime and PlaybackParameters, so an
        // instance built for method a throws ClassCastException if delivered here.
        AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) first;
        PlaybackParameters parameters = (PlaybackParameters) second;
        ((AnalyticsListener) listener).onPlaybackParametersChanged(time, parameters);
    }
    
    @Override
    public void a(IMediaSession applySession, int seq) throws RemoteException {
        // Kind 1 sends track selection parameters and every other kind sends playlist metadata.
        // Both go through toBundle for the binder call and are tagged with the impl's c field and
        // the caller's seq. A RemoteException propagates to the caller.
        switch (kind) {
            case 1: {
                androidx.media3.session.f_2 sessionImpl = (androidx.media3.session.f_2) first;
                TrackSelectionParameters parameters = (TrackSelectionParameters) second;
                applySession.setTrackSelectionParameters(sessionImpl.c, seq, parameters.toBundle());
                break;
            }
            default: {
                androidx.media3.session.f_2 impl = (androidx.media3.session.f_2) first;
                MediaMetadata metadata = (MediaMetadata) second;
                applySession.setPlaylistMetadata(impl.c, seq, metadata.toBundle());
                break;
            }
        }
    }
}
